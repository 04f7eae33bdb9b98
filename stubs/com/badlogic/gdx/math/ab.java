// Stand-in for libGDX's MathUtils (class com.badlogic.gdx.math.ab): the same helpers.
package com.badlogic.gdx.math;

public final class ab extends MathUtils {
	private ab() {
	}
}
