// Stand-in for libGDX's Color: an RGBA colour of four floats, with the constants the game names.
package com.badlogic.gdx.graphics;

public class Color {
	/** Black. */
	public static final Color BLACK = new Color(0f, 0f, 0f, 1f);
	/** White, the default label colour. */
	public static final Color WHITE = new Color(1f, 1f, 1f, 1f);

	public float r, g, b, a;

	public Color() {
	}

	public Color(final float r, final float g, final float b, final float a) {
		set(r, g, b, a);
	}

	public Color(final Color color) {
		set(color);
	}

	public Color set(final float r, final float g, final float b, final float a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
		return this;
	}

	public Color set(final Color color) {
		return set(color.r, color.g, color.b, color.a);
	}

	/** Multiplies each component by the other colour's. */
	public Color mul(final Color color) {
		return set(r * color.r, g * color.g, b * color.b, a * color.a);
	}

	/** The colour packed as RGBA8888. */
	public int toIntBits() {
		return (channel(r) << 24) | (channel(g) << 16) | (channel(b) << 8) | channel(a);
	}

	private static int channel(final float value) {
		return Math.round(Math.max(0f, Math.min(1f, value)) * 255f);
	}

	/** The colour as eight hex digits, RRGGBBAA. */
	@Override
	public String toString() {
		return String.format("%08x", toIntBits());
	}
}
