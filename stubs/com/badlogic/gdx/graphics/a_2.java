// Stand-in for libGDX's Camera (an OrthographicCamera) under its obfuscated name: a viewport centred on a position.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;

public class a_2 {
	public float viewportWidth;
	public float viewportHeight;
	public float positionX;
	public float positionY;
	/** The combined projection and view. */
	public final Matrix4 f = new Matrix4();

	/** update: recomputes f from the position and viewport size. */
	public void a() {
		f.setToOrtho2D(positionX - viewportWidth / 2f, positionY - viewportHeight / 2f, viewportWidth, viewportHeight);
	}
}
