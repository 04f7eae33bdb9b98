package com.elrarix.twiddle.core;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Builds the texture, shows it in the view and then caches the view.
 */
final class ImagePostTask implements Runnable {
	final ImageLoadTask parent;
	final com.badlogic.gdx.graphics.Pixmap pixmap;
	final int width;
	final int height;

	ImagePostTask(ImageLoadTask parent, com.badlogic.gdx.graphics.Pixmap pixmap, int w, int h) {
		this.parent = parent;
		this.pixmap = pixmap;
		this.width = w;
		this.height = h;
	}

	@Override
	public final void run() {
		// Creating the Texture
		final com.badlogic.gdx.graphics.Texture readyTexture = new com.badlogic.gdx.graphics.Texture(pixmap);
		// The texture holds the pixels now
		pixmap.dispose();

		// Returning a Region of the Texture
		final com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable imageRegion = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(new TextureRegion(readyTexture, 0, 0, width, height));

		// Adding the new image in-place to the view
		parent.callback.setDrawable(imageRegion);

		// Cache image
		ImageCache.imageCache.put(parent.path, parent.callback);
	}
}
