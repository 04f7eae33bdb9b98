// Stand-in for libGDX's Base64Coder (class com.badlogic.gdx.utils.f).
package com.badlogic.gdx.utils;

public final class f extends Base64Coder {
	private f() {
	}

	/** decode */
	public static byte[] a(final String s) {
		return decode(s);
	}
}
