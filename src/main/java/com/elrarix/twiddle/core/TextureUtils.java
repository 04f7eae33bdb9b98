package com.elrarix.twiddle.core;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;

public final class TextureUtils {

	public static final Texture createCircleMask(final Pixmap source, final int radius) {
		final Pixmap mask = new Pixmap(source.a.b, source.a.c, Pixmap.Format.RGBA8888);
		mask.setColor(new Color(1.0f, 1.0f, 1.0f, 0.0f));
		mask.a();
		mask.setColor(new Color(1.0f, 1.0f, 1.0f, 1.0f));
		
		final int bW = source.a.b;
		final int bH = source.a.c;
		
		final int x = bW / 2;
		final int y = bH / 2;
		
		Gdx2DPixmap.fillCircle(mask.a.a, x, y, radius, mask.b_3);
		
		for (int i = 0; i < mask.a.b; i++) {
			for (int j = 0; j < mask.a.c; j++) {
				final boolean isInMask = (mask.a(i, j) & 0xFF) == 0xFF;
				if (isInMask) {
					mask.a(i, j, source.a(i, j));
				}
			}
		}

		final Texture masked = new Texture(mask, Pixmap.Format.RGBA8888);
		mask.dispose();
		return masked;
	}

	public static final Texture softenTexture(final Texture texture) {
		TextureData data = texture.b;
		if (!data.a()) {
			data.b();
		}
		final Pixmap pixels = data.h();
		final Texture sharpMask = createCircleMask(pixels, 128);
		pixels.dispose();
		texture.dispose();
		
		return sharpMask;
	}
}
