// Stand-in for libGDX's GlyphLayout: the size of a text in a font.
package com.badlogic.gdx.graphics.g2d;

public class GlyphLayout {
	public float width;
	public float height;

	public void setText(final BitmapFont font, final CharSequence text) {
		width = font.width(text);
		height = font.height(text);
	}
}
