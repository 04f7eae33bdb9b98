// Stand-in for libGDX's Widget (scene2d), class com.badlogic.gdx.h.a.b.aq: an actor with a preferred size that lays
// itself out before it is drawn, and may fill its parent.
package com.badlogic.gdx.h.a.b;

import com.badlogic.gdx.h.a.b_2;

public class aq extends b_2 {
	/** needsLayout */
	public boolean s_2 = true;
	/** fillParent */
	public boolean v;
	private float laidOutWidth = -1, laidOutHeight = -1;

	/** prefWidth */
	public float n() {
		return 0;
	}

	/** prefHeight */
	public float o() {
		return 0;
	}

	@Override
	protected void sizeChanged() {
		s_2 = true;
	}

	/** Takes the parent's size when filling it, then lays out when the size or content changed. */
	public void validate() {
		if (v && b_3 != null) {
			final boolean root = a != null && b_3 == a.d;
			c(root ? a.b.b : b_3.k, root ? a.b.c : b_3.l_2);
		}
		if (s_2 || laidOutWidth != k || laidOutHeight != l_2) {
			s_2 = false;
			laidOutWidth = k;
			laidOutHeight = l_2;
			layout();
		}
	}

	/** Places the content within the current size. */
	protected void layout() {
	}
}
