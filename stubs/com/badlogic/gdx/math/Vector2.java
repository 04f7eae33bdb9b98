// Stand-in for libGDX's Vector2: a 2D point whose coordinates are kept in both x/y and the inherited d/e.
package com.badlogic.gdx.math;

public class Vector2 extends ai {
	public float x;
	public float y;

	public Vector2() {
	}

	public Vector2(final float x, final float y) {
		super(x, y);
		this.x = x;
		this.y = y;
	}

	/** set */
	@Override
	public Vector2 a(final float x, final float y) {
		super.a(x, y);
		this.x = x;
		this.y = y;
		return this;
	}
}
