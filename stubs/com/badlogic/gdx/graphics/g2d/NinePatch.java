// Stand-in for libGDX's NinePatch: a region with fixed borders that stretches in the middle.
package com.badlogic.gdx.graphics.g2d;

public class NinePatch {
	public final TextureRegion region;
	public final int left;
	public final int right;
	public final int top;
	public final int bottom;

	public NinePatch(final TextureRegion region, final int left, final int right, final int top, final int bottom) {
		this.region = region;
		this.left = left;
		this.right = right;
		this.top = top;
		this.bottom = bottom;
	}

	/** The region's own size. */
	public float getTotalWidth() {
		return region.regionWidth;
	}

	public float getTotalHeight() {
		return region.regionHeight;
	}

	/** Draws the patch stretched over the rectangle. */
	public void draw(final Batch batch, final float x, final float y, final float width, final float height) {
		batch.draw(this, x, y, width, height);
	}
}
