// Stand-in for libGDX's NinePatch under its obfuscated name: a region with fixed borders that stretches in the middle.
package com.badlogic.gdx.graphics.g2d;

public class k {
	public final ao region;
	public final int left;
	public final int right;
	public final int top;
	public final int bottom;

	public k(final ao region, final int left, final int right, final int top, final int bottom) {
		this.region = region;
		this.left = left;
		this.right = right;
		this.top = top;
		this.bottom = bottom;
	}

	/** The region's own size. */
	public float getTotalWidth() {
		return region.F;
	}

	public float getTotalHeight() {
		return region.G;
	}

	/** Draws the patch stretched over the rectangle. */
	public void draw(final d batch, final float x, final float y, final float width, final float height) {
		batch.draw(this, x, y, width, height);
	}
}
