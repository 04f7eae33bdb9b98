// Stand-in for libGDX's Vector2: a 2D point.
package com.badlogic.gdx.math;

public class Vector2 {
	public float x;
	public float y;

	public Vector2() {
	}

	public Vector2(final float x, final float y) {
		this.x = x;
		this.y = y;
	}

	public Vector2 set(final float x, final float y) {
		this.x = x;
		this.y = y;
		return this;
	}
}
