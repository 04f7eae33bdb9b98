// Stand-in for libGDX's BitmapFont: a font of a file and size; text drawn is recorded by the batch, measured from the size.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

public class BitmapFont {
	/** Width of a glyph and the height of capitals, against the font size. */
	static final float GLYPH_WIDTH = 0.55f;
	static final float CAP_HEIGHT = 0.7f;
	static final float LINE_HEIGHT = 1.2f;

	/** The font's data. */
	public final BitmapFontData data;
	public final String path;
	public final int size;
	private final Color color = new Color(1f, 1f, 1f, 1f);

	public BitmapFont(final String path, final int size) {
		this.path = path;
		this.size = size;
		data = new BitmapFontData();
		data.lineHeight = size * LINE_HEIGHT;
		data.capHeight = size * CAP_HEIGHT;
	}

	public void setColor(final Color color) {
		this.color.set(color);
	}

	/** Draws text with its top-left at (x, y), in the font's colour. */
	public void draw(final Batch batch, final CharSequence text, final float x, final float y) {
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
		return data.capHeight + (lines - 1) * data.lineHeight;
	}

	@Override
	public String toString() {
		return path + ":" + size;
	}

	public static class BitmapFontData {
		public float lineHeight;
		public float capHeight;
	}
}
