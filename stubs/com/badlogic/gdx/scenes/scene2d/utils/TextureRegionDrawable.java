// Stand-in for libGDX's TextureRegionDrawable (scene2d): draws a texture region,
// also scaled and rotated.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Batch;

public class TextureRegionDrawable implements Drawable {
	public final TextureRegion region;

	public TextureRegionDrawable(final TextureRegion region) {
		this.region = region;
	}

	@Override
	public void draw(final Batch batch, final float x, final float y, final float width, final float height) {
		batch.draw(region, x, y, width, height);
	}

	/** Draws the region scaled and rotated around the origin. */
	public void draw(final Batch batch, final float x, final float y, final float originX, final float originY,
			final float width, final float height, final float scaleX, final float scaleY, final float rotation) {
		batch.draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
	}

	@Override
	public float getMinWidth() {
		return region.regionWidth;
	}

	@Override
	public float getMinHeight() {
		return region.regionHeight;
	}
}
