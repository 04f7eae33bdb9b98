// Stand-in for libGDX's ShapeRenderer: draws nothing; each rectangle is recorded with the batch's draw lines.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;

import static com.badlogic.gdx.graphics.g2d.d.f;

public class ShapeRenderer {
	private final Matrix4 projection = new Matrix4();
	private final Color color = new Color(1f, 1f, 1f, 1f);
	private ShapeType shapeType;

	/** setProjectionMatrix */
	public void a(final Matrix4 matrix) {
		projection.set(matrix);
	}

	/** setColor */
	public void a(final Color color) {
		this.color.set(color);
	}

	/** begin */
	public void a(final ShapeType type) {
		if (shapeType != null) {
			throw new IllegalStateException("Call end() before beginning a new shape batch.");
		}
		shapeType = type;
	}

	/** rect: recorded as a filled or an outlined rectangle. */
	public void a(final float x, final float y, final float width, final float height) {
		if (shapeType == null) {
			throw new IllegalStateException("begin must be called first.");
		}
		com.badlogic.gdx.graphics.g2d.d.record((shapeType == ShapeType.Filled ? "rect" : "outline") + " x=" + f(x) + " y=" + f(y)
				+ " w=" + f(width) + " h=" + f(height) + " color=" + color);
	}

	/** end */
	public void a() {
		if (shapeType == null) {
			throw new IllegalStateException("begin must be called first.");
		}
		shapeType = null;
	}

	/** dispose: without GL there is nothing to free. */
	public void dispose() {
	}

	public enum ShapeType {
		Point, Line, Filled
	}
}
