// Stand-in for libGDX's StreamUtils: closing streams without caring about failures.
package com.badlogic.gdx.utils;

import java.io.Closeable;
import java.io.IOException;

public class StreamUtils {
	/** Closes the stream, if any, ignoring any failure. */
	public static void closeQuietly(final Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (final IOException ignored) {
			}
		}
	}
}
