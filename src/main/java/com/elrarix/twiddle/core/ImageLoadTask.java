/*
 * Downloads the image at path off the render thread, decodes it and copies it into a pixmap with
 * power-of-two sides, then posts an ImagePostTask so the texture is built on the render thread.
 */
package com.elrarix.twiddle.core;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.async.AsyncTask;

final class ImageLoadTask implements AsyncTask {
	final String path;
	final Image callback;
	
	ImageLoadTask(final String pageUrl, final Image callback) {
		this.path = pageUrl;
		this.callback = callback;
	}
	
	@Override
	public final Object call() {
		// Reading stops at 204800 bytes; a result of 0, from a failed request, skips decoding and
		// posts nothing.
		byte[] imageData = new byte[200 * 1024];
		int totalRead = ImageCache.downloadInto(imageData, path);
		if (totalRead != 0) {
			try {
				// Creating the Pixmap copy
				final com.badlogic.gdx.graphics.Pixmap originalMap = new com.badlogic.gdx.graphics.Pixmap(imageData, totalRead);

				final int w = originalMap.pixmap.width;
				final int h = originalMap.pixmap.height;
				// A 300x200 image gives 512x256 here, while w and h keep 300 and 200 so the
				// texture region shows only the copied pixels.
				final int potW = MathUtils.nextPowerOfTwo(originalMap.pixmap.width);
				final int potH = MathUtils.nextPowerOfTwo(originalMap.pixmap.height);

				// Copying into a Pixmap with power-of-two sides
				final com.badlogic.gdx.graphics.Pixmap potMap = new com.badlogic.gdx.graphics.Pixmap(potW, potH, originalMap.getFormat());
				potMap.drawPixmap(originalMap, 0, 0, originalMap.pixmap.width, originalMap.pixmap.height);
				originalMap.dispose();

				com.badlogic.gdx.Gdx.app.postRunnable(new ImagePostTask(this, potMap, w, h));
			} catch (RuntimeException e) {
				TwiddleGame.logDebug("Unable to load image " + path);
			}
		}
		return null;
	}
}
