// Stand-in for libGDX's Matrix4: a 4x4 column-major matrix, used as a camera's combined projection and a batch's
// transform.
package com.badlogic.gdx.math;

public class Matrix4 {
	public final float[] val = new float[16];

	public Matrix4() {
		idt();
	}

	public Matrix4 idt() {
		java.util.Arrays.fill(val, 0f);
		val[0] = val[5] = val[10] = val[15] = 1f;
		return this;
	}

	public Matrix4 set(final Matrix4 matrix) {
		System.arraycopy(matrix.val, 0, val, 0, 16);
		return this;
	}

	/** This matrix times the other, kept in this one. */
	public Matrix4 mul(final Matrix4 matrix) {
		final float[] product = new float[16];
		for (int column = 0; column < 4; column++) {
			for (int row = 0; row < 4; row++) {
				for (int n = 0; n < 4; n++) {
					product[column * 4 + row] += val[n * 4 + row] * matrix.val[column * 4 + n];
				}
			}
		}
		System.arraycopy(product, 0, val, 0, 16);
		return this;
	}

	/** An orthographic projection of the rectangle (x, y, width, height) onto -1..1. */
	public Matrix4 setToOrtho2D(final float x, final float y, final float width, final float height) {
		idt();
		val[0] = 2f / width;
		val[5] = 2f / height;
		val[10] = -1f;
		val[12] = -(2f * x + width) / width;
		val[13] = -(2f * y + height) / height;
		return this;
	}
}
