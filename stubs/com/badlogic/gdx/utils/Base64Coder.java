// Stand-in for libGDX's Base64Coder: Base64 text to bytes and back.
package com.badlogic.gdx.utils;

import java.util.Base64;

public class Base64Coder {
	public static byte[] decode(final String s) {
		return Base64.getDecoder().decode(s);
	}

	public static char[] encode(final byte[] in) {
		return Base64.getEncoder().encodeToString(in).toCharArray();
	}
}
