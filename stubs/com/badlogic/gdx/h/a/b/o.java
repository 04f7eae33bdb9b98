// Stand-in for libGDX's ScrollPane (scene2d), class com.badlogic.gdx.h.a.b.o: shows part of a larger widget, scrolled
// by dragging on the axes not disabled; s() lays the widget out (scrolled to the top left at first). Only the part
// within the pane is drawn or hit.
package com.badlogic.gdx.h.a.b;

import com.badlogic.gdx.h.a.b_2;
import com.badlogic.gdx.h.a.d;
import com.badlogic.gdx.h.a.e;
import com.badlogic.gdx.h.a.f;

public class o extends e {
	private b_2 widget;
	private boolean disabledX, disabledY;
	private float amountX, amountY;

	public o(final b_2 widget) {
		d(widget);
		a(new d() {
			private int pointer = -1;
			private float lastX, lastY;

			@Override
			public boolean handle(final f event) {
				switch (event.i) {
				case touchDown:
					if (pointer != -1) {
						return false;
					}
					pointer = event.l;
					lastX = event.j;
					lastY = event.k;
					return true;
				case touchDragged:
					if (event.l != pointer) {
						return false;
					}
					scrollBy(lastX - event.j, event.k - lastY);
					lastX = event.j;
					lastY = event.k;
					return true;
				case touchUp:
					if (event.l == pointer) {
						pointer = -1;
					}
					return false;
				default:
					return false;
				}
			}
		});
	}

	/** setWidget */
	public void d(final b_2 widget) {
		if (this.widget != null) {
			c(this.widget);
		}
		this.widget = widget;
		if (widget != null) {
			b(widget);
		}
	}

	/** setScrollingDisabled */
	public void a(final boolean x, final boolean y) {
		disabledX = x;
		disabledY = y;
	}

	/** layout: the widget at least as large as the pane, as large on a disabled axis, placed at the scroll amounts */
	public void s() {
		if (widget == null) {
			return;
		}
		final float width = disabledX ? k : Math.max(k, widget.k);
		final float height = disabledY ? l_2 : Math.max(l_2, widget.l_2);
		widget.c(width, height);
		amountX = Math.max(0, Math.min(amountX, width - k));
		amountY = Math.max(0, Math.min(amountY, height - l_2));
		widget.a(-amountX, l_2 - height + amountY);
		if (widget instanceof e) {
			((e) widget).cullingArea = new float[] {amountX, height - l_2 - amountY, k, l_2};
		}
	}

	/** Scrolls by a distance: right and down into the widget are positive. */
	private void scrollBy(final float x, final float y) {
		if (!disabledX) {
			amountX += x;
		}
		if (!disabledY) {
			amountY += y;
		}
		s();
	}

	/** Only points within the pane reach the widget. */
	@Override
	public b_2 hit(final float x, final float y, final boolean touchable) {
		if (x < 0 || x >= k || y < 0 || y >= l_2) {
			return null;
		}
		return super.hit(x, y, touchable);
	}
}
