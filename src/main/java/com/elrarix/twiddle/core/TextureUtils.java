/*
 * Cuts a circular region out of an image. createCircleMask paints a filled circle, centred on the
 * integer midpoint, onto a transparent canvas the size of the source, copies source pixels only
 * inside that circle, and uploads the result as a new texture. softenTexture applies this with
 * radius 128 to an existing texture's pixels and disposes the original, so callers must use only
 * the returned texture.
 */
package com.elrarix.twiddle.core;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;

public final class TextureUtils {

	public static final Texture createCircleMask(final Pixmap source, final int radius) {
		final Pixmap mask = new Pixmap(source.pixmap.width, source.pixmap.height, Pixmap.Format.RGBA8888);
		mask.setColor(new Color(1.0f, 1.0f, 1.0f, 0.0f));
		mask.fill();
		mask.setColor(new Color(1.0f, 1.0f, 1.0f, 1.0f));
		
		final int bW = source.pixmap.width;
		final int bH = source.pixmap.height;
		
		final int x = bW / 2;
		final int y = bH / 2;
		
		Gdx2DPixmap.fillCircle(mask.pixmap.basePtr, x, y, radius, mask.color);
		
		for (int i = 0; i < mask.pixmap.width; i++) {
			for (int j = 0; j < mask.pixmap.height; j++) {
				// A pixel counts as inside when its low byte, the alpha in RGBA8888, is 255; every
				// other pixel stays fully transparent.
				final boolean isInMask = (mask.getPixel(i, j) & 0xFF) == 0xFF;
				if (isInMask) {
					mask.drawPixel(i, j, source.getPixel(i, j));
				}
			}
		}

		final Texture masked = new Texture(mask, Pixmap.Format.RGBA8888);
		mask.dispose();
		return masked;
	}

	public static final Texture softenTexture(final Texture texture) {
		TextureData data = texture.data;
		if (!data.isPrepared()) {
			data.prepare();
		}
		final Pixmap pixels = data.consumePixmap();
		final Texture sharpMask = createCircleMask(pixels, 128);
		pixels.dispose();
		texture.dispose();
		
		return sharpMask;
	}
}
