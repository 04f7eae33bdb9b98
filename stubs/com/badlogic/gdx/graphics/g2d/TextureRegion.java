// Stand-in for libGDX's TextureRegion: the region type of real-named code; splits give TextureRegions.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.v;

public class TextureRegion extends ao {
	public TextureRegion(final v texture) {
		super(texture);
	}

	public TextureRegion(final v texture, final int x, final int y, final int width, final int height) {
		super(texture, x, y, width, height);
	}

	protected TextureRegion(final String name, final v texture, final int x, final int y, final int width, final int height) {
		super(name, texture, x, y, width, height);
	}

	/** A copy of a region: the same name, texture, rectangle and flips. */
	public TextureRegion(final ao region) {
		super(region.name, region.texture, region.x, region.y, region.F, region.G);
		flipX = region.flipX;
		flipY = region.flipY;
	}

	/** split */
	@Override
	public TextureRegion[][] a(final int tileWidth, final int tileHeight) {
		return split(tileWidth, tileHeight);
	}

	public TextureRegion[][] split(final int tileWidth, final int tileHeight) {
		return split(this, tileWidth, tileHeight);
	}

	static TextureRegion[][] split(final ao region, final int tileWidth, final int tileHeight) {
		final int rows = region.G / tileHeight;
		final int cols = region.F / tileWidth;
		final TextureRegion[][] tiles = new TextureRegion[rows][cols];
		for (int row = 0; row < rows; row++) {
			for (int col = 0; col < cols; col++) {
				tiles[row][col] = new TextureRegion(region.name + "[" + row + "," + col + "]", region.texture,
						region.x + col * tileWidth, region.y + row * tileHeight, tileWidth, tileHeight);
			}
		}
		return tiles;
	}

	/** The region itself when it is a TextureRegion, else a copy. */
	static TextureRegion of(final ao region) {
		return region instanceof TextureRegion ? (TextureRegion) region : new TextureRegion(region);
	}
}
