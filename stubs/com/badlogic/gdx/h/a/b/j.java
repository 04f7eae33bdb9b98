// Stand-in for libGDX's Image (scene2d), class com.badlogic.gdx.h.a.b.j: draws its drawable t, fitted into its size
// by a scaling and centred; it starts at the drawable's size.
package com.badlogic.gdx.h.a.b;

import com.badlogic.gdx.graphics.g2d.ao;
import com.badlogic.gdx.graphics.v;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Scaling;

public class j extends com.badlogic.gdx.scenes.scene2d.ui.Widget {
	/** drawable */
	public Drawable t;
	private Scaling scaling;
	private float imageX, imageY, imageWidth, imageHeight;

	public j(final v texture) {
		this(new com.badlogic.gdx.h.a.c.r(new ao(texture)));
	}

	public j(final ao region) {
		this(new com.badlogic.gdx.h.a.c.r(region));
	}

	public j(final Drawable drawable) {
		this(drawable, Scaling.stretch);
	}

	public j(final Drawable drawable, final Scaling scaling) {
		t = drawable;
		this.scaling = scaling;
		c(n(), o());
	}

	/** setDrawable */
	public void a(final Drawable drawable) {
		if (t != drawable) {
			t = drawable;
			s_2 = true;
		}
	}

	/** setScaling */
	public void a(final Scaling scaling) {
		this.scaling = scaling;
		s_2 = true;
	}

	@Override
	public float n() {
		return t == null ? 0 : t.getMinWidth();
	}

	@Override
	public float o() {
		return t == null ? 0 : t.getMinHeight();
	}

	@Override
	protected void layout() {
		if (t == null) {
			return;
		}
		final Vector2 size = scaling.apply(t.getMinWidth(), t.getMinHeight(), k, l_2);
		imageWidth = size.x;
		imageHeight = size.y;
		imageX = (k - imageWidth) / 2;
		imageY = (l_2 - imageHeight) / 2;
	}

	/** draw: the drawable in the actor's colour, through its scale and rotation */
	@Override
	public void a(final com.badlogic.gdx.graphics.g2d.d batch, final float parentAlpha) {
		validate();
		if (t == null) {
			return;
		}
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		if (t instanceof com.badlogic.gdx.h.a.c.r && (o != 1 || p_2 != 1 || q_2 != 0)) {
			((com.badlogic.gdx.h.a.c.r) t).draw(batch, i + imageX, j_3 + imageY, m_2 - imageX, n_2 - imageY,
					imageWidth, imageHeight, o, p_2, q_2);
		} else {
			t.draw(batch, i + imageX, j_3 + imageY, imageWidth * o, imageHeight * p_2);
		}
	}

	@Override
	public String toString() {
		return e_3 != null ? e_3 : "Image " + t;
	}
}
