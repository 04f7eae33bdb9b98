// Stand-in for libGDX's BitmapFont under its obfuscated name: a font of a file and size; text drawn is recorded by the batch, measured from the size.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

public class e {
	/** Width of a glyph and the height of capitals, against the font size. */
	static final float GLYPH_WIDTH = 0.55f;
	static final float CAP_HEIGHT = 0.7f;
	static final float LINE_HEIGHT = 1.2f;

	/** The font's data. */
	public final BitmapFontData a;
	public final String path;
	public final int size;
	private final Color color = new Color(1f, 1f, 1f, 1f);

	public e(final String path, final int size) {
		this.path = path;
		this.size = size;
		a = new BitmapFontData();
		a.i = size * LINE_HEIGHT;
		a.capHeight = size * CAP_HEIGHT;
	}

	/** setColor */
	public void a(final Color color) {
		this.color.set(color);
	}

	/** draw: text with its top-left at (x, y), in the font's colour. */
	public void a(final d batch, final CharSequence text, final float x, final float y) {
		batch.drawText(this, text, x, y, color);
	}

	/** Width of the widest line of the text. */
	public float width(final CharSequence text) {
		int widest = 0;
		for (final String line : String.valueOf(text).split("\n", -1)) {
			widest = Math.max(widest, line.length());
		}
		return widest * size * GLYPH_WIDTH;
	}

	/** Height of the text: the first line's capitals and a line height for each further line. */
	public float height(final CharSequence text) {
		final int lines = String.valueOf(text).split("\n", -1).length;
		return a.capHeight + (lines - 1) * a.i;
	}

	@Override
	public String toString() {
		return path + ":" + size;
	}

	public static class BitmapFontData {
		/** Line height. */
		public float i;
		public float capHeight;
	}
}
