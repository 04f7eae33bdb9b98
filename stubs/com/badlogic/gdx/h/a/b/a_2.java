// Stand-in for libGDX's Button (scene2d), class com.badlogic.gdx.h.a.b.a: a table that draws its up drawable, the
// down one while pressed and the checked one when checked; a click (down and up on it) toggles checked.
package com.badlogic.gdx.h.a.b;

import com.badlogic.gdx.h.a.d;
import com.badlogic.gdx.h.a.f;
import com.badlogic.gdx.math.ai;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class a_2 extends aa {
	public final Drawable up, down, checkedDrawable;
	public boolean pressed;
	public boolean checked;

	protected a_2(final Drawable up, final Drawable down, final Drawable checkedDrawable) {
		this.up = up;
		this.down = down;
		this.checkedDrawable = checkedDrawable;
		if (up != null) {
			c(up.getMinWidth(), up.getMinHeight());
		}
		a(new d() {
			private int pointer = -1;

			@Override
			public boolean handle(final f event) {
				switch (event.i) {
				case touchDown:
					if (pointer != -1) {
						return false;
					}
					pointer = event.l;
					pressed = true;
					return true;
				case touchUp:
					if (event.l != pointer) {
						return false;
					}
					pointer = -1;
					pressed = false;
					final ai point = event.toCoordinates(a_2.this, new ai());
					if (a_2.this.hit(point.d, point.e, true) != null) {
						checked = !checked;
					}
					return true;
				default:
					return false;
				}
			}
		});
	}

	/** setChecked */
	public void b(final boolean checked) {
		this.checked = checked;
	}

	/** The drawable for the state, in the actor's colour, under the children */
	@Override
	protected void drawBackground(final com.badlogic.gdx.graphics.g2d.d batch, final float parentAlpha, final float x, final float y) {
		final Drawable background = pressed && down != null ? down : checked && checkedDrawable != null ? checkedDrawable : up;
		if (background != null) {
			batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
			background.draw(batch, x, y, k, l_2);
		}
	}
}
