// Stand-in for libGDX's Pixmap: real RGBA8888 pixels in memory; drawing blends over what is there, fill overwrites.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

public class Pixmap {
	/** The pixel store. */
	public final Gdx2DPixmap pixmap;
	/** The current colour, RGBA8888. */
	public int color;

	public Pixmap(final int width, final int height, final Format format) {
		this(new Gdx2DPixmap(width, height));
	}

	/** Decodes the first len bytes of an encoded image (PNG, JPEG, GIF, BMP). */
	public Pixmap(final byte[] data, final int len) {
		this(decode(data, len));
	}

	protected Pixmap(final Gdx2DPixmap pixels) {
		pixmap = pixels;
	}

	private static Gdx2DPixmap decode(final byte[] data, final int len) {
		final BufferedImage image;
		try {
			image = ImageIO.read(new ByteArrayInputStream(data, 0, len));
		} catch (IOException e) {
			throw new GdxRuntimeException("Couldn't load pixmap from image data", e);
		}
		if (image == null) {
			throw new GdxRuntimeException("Couldn't load pixmap from image data");
		}
		final Gdx2DPixmap pixels = new Gdx2DPixmap(image.getWidth(), image.getHeight());
		for (int y = 0; y < image.getHeight(); y++) {
			for (int x = 0; x < image.getWidth(); x++) {
				final int argb = image.getRGB(x, y);
				pixels.setPixel(x, y, (argb << 8) | (argb >>> 24));
			}
		}
		return pixels;
	}

	public void setColor(final Color color) {
		this.color = color.toIntBits();
	}

	/** Sets every pixel to the current colour. */
	public void fill() {
		pixmap.fill(color);
	}

	public void drawPixel(final int x, final int y, final int color) {
		pixmap.drawPixel(x, y, color);
	}

	public int getPixel(final int x, final int y) {
		return pixmap.getPixel(x, y);
	}

	/** Draws the width by height area at the source's origin to (x, y), blended. */
	public void drawPixmap(final Pixmap pixmap, final int x, final int y, final int width, final int height) {
		for (int sy = 0; sy < height; sy++) {
			for (int sx = 0; sx < width; sx++) {
				this.pixmap.drawPixel(x + sx, y + sy, pixmap.getPixel(sx, sy));
			}
		}
	}

	public int getWidth() {
		return pixmap.width;
	}

	public int getHeight() {
		return pixmap.height;
	}

	/** The pixels, rows top to bottom, four bytes R, G, B, A each. */
	public ByteBuffer getPixels() {
		return pixmap.pixels;
	}

	public Format getFormat() {
		return Format.RGBA8888;
	}

	public void dispose() {
		pixmap.dispose();
	}

	/** The pixel formats: pixels are kept as RGBA8888, four bytes each. */
	public enum Format {
		RGBA8888
	}
}
