// Stand-in for libGDX's GlyphLayout under its obfuscated name: the size of a text in a font.
package com.badlogic.gdx.graphics.g2d;

public class i {
	/** Width. */
	public float b_3;
	/** Height. */
	public float c_3;

	/** setText */
	public void a(final e font, final CharSequence text) {
		b_3 = font.width(text);
		c_3 = font.height(text);
	}
}
