// Stand-in for libGDX's SerializationException: a failure to read or write JSON.
package com.badlogic.gdx.utils;

public class SerializationException extends RuntimeException {
	public SerializationException(final String message) {
		super(message);
	}

	public SerializationException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
