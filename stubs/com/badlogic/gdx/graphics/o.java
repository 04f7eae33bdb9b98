// Stand-in for libGDX's Pixmap under its obfuscated name: decodes image bytes with javax.imageio, copies from other pixmaps.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

public class o extends Pixmap {
	/** Decodes the first len bytes of an encoded image (PNG, JPEG, GIF, BMP). */
	public o(final byte[] data, final int len) {
		super(decode(data, len));
	}

	public o(final int width, final int height, final q format) {
		super(width, height, format);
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

	/** getPixels */
	public ByteBuffer c() {
		return getPixels();
	}

	/** getFormat */
	public q d() {
		return getFormat();
	}

	/** drawPixmap: draws the width by height area at the source's origin to (x, y), blended. */
	public void a(final o pixmap, final int x, final int y, final int width, final int height) {
		for (int sy = 0; sy < height; sy++) {
			for (int sx = 0; sx < width; sx++) {
				a.drawPixel(x + sx, y + sy, pixmap.getPixel(sx, sy));
			}
		}
	}
}
