// Stand-in for libGDX's NinePatchDrawable (scene2d): draws a nine-patch.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;

public class NinePatchDrawable implements Drawable {
	public final NinePatch patch;

	public NinePatchDrawable(final NinePatch patch) {
		this.patch = patch;
	}

	@Override
	public void draw(final Batch batch, final float x, final float y, final float width, final float height) {
		patch.draw(batch, x, y, width, height);
	}

	@Override
	public float getMinWidth() {
		// Read live from the patch; libGDX stores it when the patch is set.
		return patch.getTotalWidth();
	}

	@Override
	public float getMinHeight() {
		return patch.getTotalHeight();
	}
}
