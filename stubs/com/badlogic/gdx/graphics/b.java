// Stand-in for libGDX's Color under its obfuscated name, with the constants the game names.
package com.badlogic.gdx.graphics;

public class b extends Color {
	/** Black. */
	public static final b b = new b(0f, 0f, 0f, 1f);
	/** White. */
	public static final b c = new b(1f, 1f, 1f, 1f);

	public b(final float r, final float g, final float b, final float a) {
		super(r, g, b, a);
	}
}
