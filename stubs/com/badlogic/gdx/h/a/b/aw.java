// Stand-in for libGDX's Window.WindowStyle (scene2d), class com.badlogic.gdx.h.a.b.aw: a window's title font and
// colour and its background.
package com.badlogic.gdx.h.a.b;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class aw {
	public final e titleFont;
	public final Color titleFontColor;
	public final Drawable background;

	public aw(final e titleFont, final Color titleFontColor, final Drawable background) {
		this.titleFont = titleFont;
		this.titleFontColor = titleFontColor;
		this.background = background;
	}
}
