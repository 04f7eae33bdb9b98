package com.elrarix.twiddle.core;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Retrieves images from the network.
 */
public final class ImageCache {

	/** Executor for image parsing */
	private static final com.badlogic.gdx.utils.async.AsyncExecutor executor = new com.badlogic.gdx.utils.async.AsyncExecutor();
	/** Caching images under their URL */
	static final Map<String, Image> imageCache = new HashMap<String, Image>();

	/**
	 * Views that already received an image keep it.
	 */
	public static void clearCache() {
		imageCache.clear();
	}

	/**
	 * Two requests for one URL made before either finishes both download, and the later one
	 * replaces the map entry.
	 */
	public static void loadImage(final String url, final Image imageView) {
		// Check for cached Texture
		if (imageCache.containsKey(url)) {
			// A hit reuses the cached view's drawable instead of downloading again.
			imageView.setDrawable(imageCache.get(url).drawable);
		} else {
			// Load the image in the background
			executor.submit(new ImageLoadTask(url, imageView));
		}
	}
	
	public static boolean isCached(String pageUrl) {
		return imageCache.containsKey(pageUrl);
	}
	
	/** Tries to download an image to {@code imageData} 
	 * @return 	the number of read bytes, 0 on failure
	 */
	static int downloadInto(final byte[] imageData, String pageUrl) {
		InputStream in = null;
		try {
			URL url = new URL(pageUrl);
			final HttpURLConnection con = (HttpURLConnection) url.openConnection();
			// Preparing the request
			con.setDoInput(true);
			con.setDoOutput(false);
			// Allows the connection's HTTP cache to answer.
			con.setUseCaches(true);
			con.setInstanceFollowRedirects(true);
			// Executing the request
			con.connect();
			in = con.getInputStream();
			// Read the data until the stream ends or the buffer is full
			int totalRead = 0;
			int read = 0;
			final int imageLength = imageData.length;
			// Nothing past the buffer is read. With the 204800-byte buffer, a 250 KB response
			// yields 204800 bytes.
			while (totalRead < imageLength) {
				read = in.read(imageData, totalRead, imageLength - totalRead);
				if (read == -1) {
					break;
				}
				totalRead += read;
			}
			return totalRead;
		} catch (final Exception ex) {
			// Any exception yields 0, which callers cannot tell apart from an empty response.
			return 0;
		} finally {
			StreamUtils.closeQuietly(in);
		}
	}

	public static Image getCached(String url) {
		return imageCache.get(url);
	}

}
