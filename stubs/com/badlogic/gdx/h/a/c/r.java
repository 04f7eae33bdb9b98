// Stand-in for libGDX's TextureRegionDrawable (scene2d), class com.badlogic.gdx.h.a.c.r: draws a texture region,
// also scaled and rotated.
package com.badlogic.gdx.h.a.c;

import com.badlogic.gdx.graphics.g2d.ao;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class r implements Drawable {
	public final ao region;

	public r(final ao region) {
		this.region = region;
	}

	@Override
	public void draw(final d batch, final float x, final float y, final float width, final float height) {
		batch.a(region, x, y, width, height);
	}

	/** Draws the region scaled and rotated around the origin. */
	public void draw(final d batch, final float x, final float y, final float originX, final float originY,
			final float width, final float height, final float scaleX, final float scaleY, final float rotation) {
		batch.a(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
	}

	@Override
	public float getMinWidth() {
		return region.F;
	}

	@Override
	public float getMinHeight() {
		return region.G;
	}
}
