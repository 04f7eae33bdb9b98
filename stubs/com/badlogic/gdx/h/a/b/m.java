// Stand-in for libGDX's Label (scene2d), class com.badlogic.gdx.h.a.b.m: a text t drawn in a style's font and colour,
// placed in its size by the alignment (default: left, centred vertically); it starts at the text's size.
package com.badlogic.gdx.h.a.b;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.i;

public class m extends com.badlogic.gdx.scenes.scene2d.ui.Widget {
	/** text */
	public final StringBuilder t = new StringBuilder();
	public n style;
	private int alignment = 8;
	private final i layout = new i();
	private final Color tint = new Color();

	public m(final CharSequence text, final n style) {
		this.style = style;
		if (text != null) {
			t.append(text);
		}
		c(n(), o());
	}

	/** setText */
	public void a(final CharSequence text) {
		if (text == null ? t.length() == 0 : t.toString().equals(text.toString())) {
			return;
		}
		t.setLength(0);
		if (text != null) {
			t.append(text);
		}
		s_2 = true;
	}

	/** setAlignment (center 1, top 2, bottom 4, left 8, right 16) */
	public void d(final int alignment) {
		this.alignment = alignment;
		s_2 = true;
	}

	/** prefWidth: the text's width */
	@Override
	public float n() {
		layout.a(style.a, t);
		return layout.b_3;
	}

	/** prefHeight: the text's height */
	@Override
	public float o() {
		layout.a(style.a, t);
		return layout.c_3;
	}

	/** draw: the text in the style colour tinted by the actor's, its top-left placed by the alignment */
	@Override
	public void a(final com.badlogic.gdx.graphics.g2d.d batch, final float parentAlpha) {
		validate();
		layout.a(style.a, t);
		float x = i;
		if ((alignment & 16) != 0) {
			x += k - layout.b_3;
		} else if ((alignment & 8) == 0) {
			x += (k - layout.b_3) / 2;
		}
		float top = j_3 + (l_2 + layout.c_3) / 2;
		if ((alignment & 2) != 0) {
			top = j_3 + l_2;
		} else if ((alignment & 4) != 0) {
			top = j_3 + layout.c_3;
		}
		tint.set(style.fontColor == null ? Color.D : style.fontColor).mul(color);
		tint.a *= parentAlpha;
		style.a.a(tint);
		style.a.a(batch, t, x, top);
	}

	@Override
	public String toString() {
		return e_3 != null ? e_3 : "Label \"" + t + "\"";
	}
}
