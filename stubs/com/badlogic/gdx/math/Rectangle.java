// Stand-in for libGDX's Rectangle: an axis-aligned rectangle.
package com.badlogic.gdx.math;

public class Rectangle {
	public float x;
	public float y;
	public float width;
	public float height;

	public Rectangle(final float x, final float y, final float width, final float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
