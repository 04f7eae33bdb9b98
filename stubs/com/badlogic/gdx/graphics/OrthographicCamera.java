// Stand-in for libGDX's OrthographicCamera: a viewport centred on a position.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;

public class OrthographicCamera {
	public float viewportWidth;
	public float viewportHeight;
	public float positionX;
	public float positionY;
	/** The combined projection and view. */
	public final Matrix4 combined = new Matrix4();

	/** Recomputes combined from the position and viewport size. */
	public void update() {
		combined.setToOrtho2D(positionX - viewportWidth / 2f, positionY - viewportHeight / 2f, viewportWidth, viewportHeight);
	}
}
