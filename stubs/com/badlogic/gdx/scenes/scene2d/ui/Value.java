// Stand-in for libGDX's Value (scene2d): only its fixed amount is used.
package com.badlogic.gdx.scenes.scene2d.ui;

public class Value {
	/** A fixed amount, as a table padding. */
	public static class Fixed {
		private final float value;

		public Fixed(final float value) {
			this.value = value;
		}

		public float get() {
			return value;
		}
	}
}
