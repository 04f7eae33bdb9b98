// Stand-in for libGDX's TextureRegion under its obfuscated name: a named rectangle of a texture, in pixels, with flips.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.v;

public class ao {
	/** The name a draw is recorded under: the atlas region name, or the texture's path; a split cell adds [row,column]. */
	public String name;
	public v texture;
	public int x;
	public int y;
	/** Region width. */
	public int F;
	/** Region height. */
	public int G;
	public boolean flipX;
	public boolean flipY;

	/** The whole texture. */
	public ao(final v texture) {
		this(texture, 0, 0, texture.getWidth(), texture.getHeight());
	}

	public ao(final v texture, final int x, final int y, final int width, final int height) {
		this(texture.name, texture, x, y, width, height);
	}

	protected ao(final String name, final v texture, final int x, final int y, final int width, final int height) {
		this.name = name;
		this.texture = texture;
		this.x = x;
		this.y = y;
		F = width;
		G = height;
	}

	/** split: the region cut into tiles of the given size, by rows; the rest at the right and bottom edges is left out. */
	public ao[][] a(final int tileWidth, final int tileHeight) {
		return TextureRegion.split(this, tileWidth, tileHeight);
	}

	/** isFlipX */
	public boolean g() {
		return flipX;
	}

	/** flip */
	public void a(final boolean x, final boolean y) {
		flip(x, y);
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
		return F;
	}

	public int getRegionHeight() {
		return G;
	}

	/** The name, with the flips when set. */
	@Override
	public String toString() {
		return name + (flipX ? " flipX" : "") + (flipY ? " flipY" : "");
	}
}
