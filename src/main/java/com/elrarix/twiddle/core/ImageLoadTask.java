package com.elrarix.twiddle.core;

import com.badlogic.gdx.h.a.b.j;
import com.badlogic.gdx.math.ab;
import com.badlogic.gdx.utils.a.e;

/**
 * Downloads and copies the image; the texture step is posted to the application through
 * postRunnable.
 */
final class ImageLoadTask implements e {
	final String path;
	final j callback;
	
	ImageLoadTask(final String pageUrl, final j callback) {
		this.path = pageUrl;
		this.callback = callback;
	}
	
	@Override
	public final Object b() {
		// 200 * 1024 = 204800 bytes is the most that is read.
		byte[] imageData = new byte[200 * 1024];
		int totalRead = ImageCache.downloadInto(imageData, path);
		// On 0 nothing is posted and the view is left unchanged.
		if (totalRead != 0) {
			try {
				// Creating the Pixmap copy
				final com.badlogic.gdx.graphics.o originalMap = new com.badlogic.gdx.graphics.o(imageData, totalRead);

				// w and h keep the original size, so the region shown covers only the copied area
				// and not the rest of the larger copy.
				final int w = originalMap.a.b;
				final int h = originalMap.a.c;
				final int potW = ab.b(originalMap.a.b);
				final int potH = ab.b(originalMap.a.c);

				// Copying into a Pixmap with power-of-two sides
				final com.badlogic.gdx.graphics.o potMap = new com.badlogic.gdx.graphics.o(potW, potH, originalMap.d());
				potMap.a(originalMap, 0, 0, originalMap.a.b, originalMap.a.c);
				// From here only potMap is kept, and the posted task takes it.
				originalMap.dispose();

				com.badlogic.gdx.h_2.a.postRunnable(new ImagePostTask(this, potMap, w, h));
			} catch (RuntimeException e) {
				TwiddleGame.logDebug("Unable to load image " + path);
			}
		}
		return null;
	}
}
