// Stand-in for libGDX's Label (scene2d) under its real name: the obfuscated label com.badlogic.gdx.h.a.b.m.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.e;

public class Label extends com.badlogic.gdx.h.a.b.m {
	public Label(final CharSequence text, final LabelStyle style) {
		super(text, style);
	}

	/** The style under its real name: the obfuscated com.badlogic.gdx.h.a.b.n. */
	public static class LabelStyle extends com.badlogic.gdx.h.a.b.n {
		public LabelStyle(final e font, final Color fontColor) {
			super(font, fontColor);
		}
	}
}
