// Stand-in for libGDX's TextureRegion: a named rectangle of a texture, in pixels, with flips; splits give TextureRegions.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
	/** The name a draw is recorded under: the atlas region name, or the texture's path; a split cell adds [row,column]. */
	public String name;
	public Texture texture;
	public int x;
	public int y;
	public int regionWidth;
	public int regionHeight;
	public boolean flipX;
	public boolean flipY;

	/** The whole texture. */
	public TextureRegion(final Texture texture) {
		this(texture, 0, 0, texture.getWidth(), texture.getHeight());
	}

	public TextureRegion(final Texture texture, final int x, final int y, final int width, final int height) {
		this(texture.name, texture, x, y, width, height);
	}

	protected TextureRegion(final String name, final Texture texture, final int x, final int y, final int width, final int height) {
		this.name = name;
		this.texture = texture;
		this.x = x;
		this.y = y;
		regionWidth = width;
		regionHeight = height;
	}

	/** A copy of a region: the same name, texture, rectangle and flips. */
	public TextureRegion(final TextureRegion region) {
		this(region.name, region.texture, region.x, region.y, region.regionWidth, region.regionHeight);
		flipX = region.flipX;
		flipY = region.flipY;
	}

	/** The region cut into tiles of the given size, by rows; the rest at the right and bottom edges is left out. */
	public TextureRegion[][] split(final int tileWidth, final int tileHeight) {
		return split(this, tileWidth, tileHeight);
	}

	static TextureRegion[][] split(final TextureRegion region, final int tileWidth, final int tileHeight) {
		final int rows = region.regionHeight / tileHeight;
		final int cols = region.regionWidth / tileWidth;
		final TextureRegion[][] tiles = new TextureRegion[rows][cols];
		for (int row = 0; row < rows; row++) {
			for (int col = 0; col < cols; col++) {
				tiles[row][col] = new TextureRegion(region.name + "[" + row + "," + col + "]", region.texture,
						region.x + col * tileWidth, region.y + row * tileHeight, tileWidth, tileHeight);
			}
		}
		return tiles;
	}

	public boolean isFlipX() {
		return flipX;
	}

	/** Toggles the horizontal and vertical flips. */
	public void flip(final boolean x, final boolean y) {
		if (x) {
			flipX = !flipX;
		}
		if (y) {
			flipY = !flipY;
		}
	}

	public int getRegionWidth() {
		return regionWidth;
	}

	public int getRegionHeight() {
		return regionHeight;
	}

	/** The name, with the flips when set. */
	@Override
	public String toString() {
		return name + (flipX ? " flipX" : "") + (flipY ? " flipY" : "");
	}
}
