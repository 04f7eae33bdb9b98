// Stand-in for libGDX's Value.Fixed (scene2d), class com.badlogic.gdx.h.a.b.ap: a fixed amount, as a table padding.
package com.badlogic.gdx.h.a.b;

public class ap {
	private final float value;

	public ap(final float value) {
		this.value = value;
	}

	public float get() {
		return value;
	}
}
