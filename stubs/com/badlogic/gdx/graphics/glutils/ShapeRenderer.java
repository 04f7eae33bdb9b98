// Stand-in for libGDX's ShapeRenderer: draws nothing; each rectangle is recorded with the batch's draw lines.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;

import static com.badlogic.gdx.graphics.g2d.Batch.format;

public class ShapeRenderer {
	private final Matrix4 projection = new Matrix4();
	private final Color color = new Color(1f, 1f, 1f, 1f);
	private ShapeType shapeType;
	public boolean autoShapeType;

	public void setProjectionMatrix(final Matrix4 matrix) {
		projection.set(matrix);
	}

	public void setColor(final Color color) {
		this.color.set(color);
	}

	public void begin(final ShapeType type) {
		if (shapeType != null) {
			throw new IllegalStateException("Call end() before beginning a new shape batch.");
		}
		shapeType = type;
	}

	/** Recorded as a filled or an outlined rectangle. */
	public void rect(final float x, final float y, final float width, final float height) {
		if (shapeType == null) {
			throw new IllegalStateException("begin must be called first.");
		}
		com.badlogic.gdx.graphics.g2d.Batch.record((shapeType == ShapeType.Filled ? "rect" : "outline") + " x=" + format(x) + " y=" + format(y)
				+ " w=" + format(width) + " h=" + format(height) + " color=" + color);
	}

	public void end() {
		if (shapeType == null) {
			throw new IllegalStateException("begin must be called first.");
		}
		shapeType = null;
	}

	/** Without GL there is nothing to free. */
	public void dispose() {
	}

	public enum ShapeType {
		Point, Line, Filled
	}
}
