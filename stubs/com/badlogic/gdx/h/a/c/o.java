// Stand-in for libGDX's NinePatchDrawable (scene2d), class com.badlogic.gdx.h.a.c.o: draws a nine-patch.
package com.badlogic.gdx.h.a.c;

import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class o implements Drawable {
	public final k patch;

	public o(final k patch) {
		this.patch = patch;
	}

	@Override
	public void draw(final d batch, final float x, final float y, final float width, final float height) {
		patch.draw(batch, x, y, width, height);
	}

	@Override
	public float getMinWidth() {
		return patch.getTotalWidth();
	}

	@Override
	public float getMinHeight() {
		return patch.getTotalHeight();
	}
}
