// Stand-in for libGDX's Label.LabelStyle (scene2d), class com.badlogic.gdx.h.a.b.n: a label's font a and colour.
package com.badlogic.gdx.h.a.b;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.e;

public class n {
	/** font */
	public e a;
	public Color fontColor;

	public n(final e font, final Color fontColor) {
		a = font;
		this.fontColor = fontColor;
	}
}
