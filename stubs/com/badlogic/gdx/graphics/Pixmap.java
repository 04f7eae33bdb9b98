// Stand-in for libGDX's Pixmap: real RGBA8888 pixels in memory; drawing blends over what is there, fill overwrites.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;

import java.nio.ByteBuffer;

public class Pixmap {
	/** The pixel store. */
	public final Gdx2DPixmap a;
	/** The current colour, RGBA8888. */
	public int b_3;

	public Pixmap(final int width, final int height, final q format) {
		this(new Gdx2DPixmap(width, height));
	}

	protected Pixmap(final Gdx2DPixmap pixels) {
		a = pixels;
	}

	public void setColor(final Color color) {
		b_3 = color.toIntBits();
	}

	/** fill: sets every pixel to the current colour. */
	public void a() {
		a.fill(b_3);
	}

	/** getPixel */
	public int a(final int x, final int y) {
		return getPixel(x, y);
	}

	/** drawPixel */
	public void a(final int x, final int y, final int color) {
		a.drawPixel(x, y, color);
	}

	public int getPixel(final int x, final int y) {
		return a.getPixel(x, y);
	}

	public int getWidth() {
		return a.b;
	}

	public int getHeight() {
		return a.c;
	}

	/** The pixels, rows top to bottom, four bytes R, G, B, A each. */
	public ByteBuffer getPixels() {
		return a.pixels;
	}

	public q getFormat() {
		return q.RGBA8888;
	}

	public void dispose() {
		a.dispose();
	}

	/** The formats under their real names. */
	public static final class Format {
		public static final q RGBA8888 = q.RGBA8888;

		private Format() {
		}
	}
}
