// Stand-in for libGDX's Dialog (scene2d), class com.badlogic.gdx.h.a.b.f: a window with a background and a content
// table v; b(stage) shows it in the middle of the stage with a fade in, l() fades it out and removes it.
package com.badlogic.gdx.h.a.b;

import com.badlogic.gdx.math.Interpolation;

public class f extends aa {
	/** contentTable */
	public final aa v = new aa();
	public final String title;
	public final aw style;

	public f(final String title, final aw style) {
		this.title = title;
		this.style = style;
		d(v);
	}

	/** show: on the stage, sized to its content, centred, fading in */
	public void b(final com.badlogic.gdx.h.a.j stage) {
		stage.a(this);
		c(n(), o());
		layout();
		a(Math.round((stage.b.b - k) / 2), Math.round((stage.b.c - l_2) / 2));
		color.a = 0;
		a(com.badlogic.gdx.h.a.a.a_2.c(1, 0.4f, Interpolation.b));
	}

	/** hide: fades out, then leaves the stage */
	public void l() {
		a(com.badlogic.gdx.h.a.a.a_2.a(com.badlogic.gdx.h.a.a.a_2.c(0, 0.4f, Interpolation.b), com.badlogic.gdx.h.a.a.a_2.a()));
	}

	/** The background over the whole window, under the content */
	@Override
	protected void drawBackground(final com.badlogic.gdx.graphics.g2d.d batch, final float parentAlpha, final float x, final float y) {
		if (style.background != null) {
			batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
			style.background.draw(batch, x, y, k, l_2);
		}
	}
}
