// Stand-in for libGDX's StreamUtils (class com.badlogic.gdx.utils.br).
package com.badlogic.gdx.utils;

import java.io.Closeable;

public final class br extends StreamUtils {
	private br() {
	}

	/** closeQuietly */
	public static void a(final Closeable c) {
		closeQuietly(c);
	}
}
