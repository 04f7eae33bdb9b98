// Stand-in for libGDX's Application.ApplicationType (class com.badlogic.gdx.b), as the int constants getType$2826c76 returns.
package com.badlogic.gdx;

public final class b_2 {
	/** Android */
	public static final int a = 1;
	/** Desktop */
	public static final int b = 2;
	/** Applet */
	public static final int d = 4;
	/** WebGL */
	public static final int e = 5;

	private b_2() {
	}
}
