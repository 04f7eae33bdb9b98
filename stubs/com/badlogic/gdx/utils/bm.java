// Stand-in for libGDX's SerializationException (class com.badlogic.gdx.utils.bm): a failure to read or write JSON.
package com.badlogic.gdx.utils;

public class bm extends RuntimeException {
	public bm(final String message) {
		super(message);
	}

	public bm(final String message, final Throwable cause) {
		super(message, cause);
	}
}
