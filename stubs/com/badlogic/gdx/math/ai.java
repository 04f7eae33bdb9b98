// Stand-in for libGDX's Vector2 (class com.badlogic.gdx.math.ai): a 2D point, x in d and y in e.
package com.badlogic.gdx.math;

public class ai {
	/** x */
	public float d;
	/** y */
	public float e;

	public ai() {
	}

	public ai(final float x, final float y) {
		this.d = x;
		this.e = y;
	}

	/** set */
	public ai a(final float x, final float y) {
		this.d = x;
		this.e = y;
		return this;
	}
}
