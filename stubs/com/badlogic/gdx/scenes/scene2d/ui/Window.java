// Stand-in for libGDX's Window (scene2d): only its style is used.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class Window {
	/** A window's title font and colour and its background. */
	public static class WindowStyle {
		public final BitmapFont titleFont;
		public final Color titleFontColor;
		public final Drawable background;

		public WindowStyle(final BitmapFont titleFont, final Color titleFontColor, final Drawable background) {
			this.titleFont = titleFont;
			this.titleFontColor = titleFontColor;
			this.background = background;
		}
	}
}
