package com.elrarix.twiddle.core;

import com.badlogic.gdx.h.a.b.j;
import com.badlogic.gdx.utils.br;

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
	private static final com.badlogic.gdx.utils.a.a_2 executor = new com.badlogic.gdx.utils.a.a_2();
	/** Caching images under their URL */
	static final Map<String, j> imageCache = new HashMap<String, j>();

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
	public static void loadImage(final String url, final j imageView) {
		// Check for cached Texture
		if (imageCache.containsKey(url)) {
			// A hit reuses the cached view's t instead of downloading again.
			imageView.a(imageCache.get(url).t);
		} else {
			// Load the image in the background
			executor.a(new ImageLoadTask(url, imageView));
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
			br.a(in);
		}
	}

	public static j getCached(String url) {
		return imageCache.get(url);
	}

}
