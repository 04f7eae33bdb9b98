// Stand-in for libGDX's GdxRuntimeException: the unchecked exception the engine throws.
package com.badlogic.gdx.utils;

public class GdxRuntimeException extends RuntimeException {
	public GdxRuntimeException(final String message) {
		super(message);
	}

	public GdxRuntimeException(final Throwable cause) {
		super(cause);
	}

	public GdxRuntimeException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
