// Stand-in for libGDX's Interpolation.Swing (class com.badlogic.gdx.math.r): a swing curve of the given scale.
package com.badlogic.gdx.math;

public class r extends Interpolation.Swing {
	public r(final float scale) {
		super(scale);
	}
}
