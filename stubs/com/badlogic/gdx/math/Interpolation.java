// Stand-in for libGDX's Interpolation: easing curves from 0..1 to 0..1.
package com.badlogic.gdx.math;

public abstract class Interpolation {
	public static final Interpolation linear = new Interpolation() {
		public float apply(final float t) {
			return t;
		}
	};
	/** smooth start and end */
	public static final Interpolation fade = new Interpolation() {
		public float apply(final float t) {
			return t * t * t * (t * (t * 6 - 15) + 10);
		}
	};
	public static final Interpolation exp5In = new Interpolation() {
		public float apply(final float t) {
			final float min = (float) Math.pow(2, -5);
			return ((float) Math.pow(2, 5 * (t - 1)) - min) / (1 - min);
		}
	};
	public static final Interpolation elasticIn = new Interpolation() {
		public float apply(final float t) {
			if (t <= 0 || t >= 1) {
				return t <= 0 ? 0 : 1;
			}
			return -(float) (Math.pow(2, 10 * (t - 1)) * Math.sin((t - 1.075f) * 2 * Math.PI / 0.3f));
		}
	};
	public static final Interpolation elasticOut = new Interpolation() {
		public float apply(final float t) {
			return 1 - elasticIn.apply(1 - t);
		}
	};
	/** elasticIn then elasticOut */
	public static final Interpolation elastic = new Interpolation() {
		public float apply(final float t) {
			return t < 0.5f ? elasticIn.apply(t * 2) / 2 : (1 + elasticOut.apply(t * 2 - 1)) / 2;
		}
	};
	/** overshoots at both ends */
	public static final Interpolation swing = new Swing(1.5f);
	/** pulls back before moving */
	public static final Interpolation swingIn = new Interpolation() {
		public float apply(final float t) {
			return t * t * (3 * t - 2);
		}
	};
	/** bounces to rest at the end */
	public static final Interpolation bounceOut = new Interpolation() {
		public float apply(float t) {
			if (t < 1 / 2.75f) {
				return 7.5625f * t * t;
			}
			if (t < 2 / 2.75f) {
				t -= 1.5f / 2.75f;
				return 7.5625f * t * t + 0.75f;
			}
			if (t < 2.5f / 2.75f) {
				t -= 2.25f / 2.75f;
				return 7.5625f * t * t + 0.9375f;
			}
			t -= 2.625f / 2.75f;
			return 7.5625f * t * t + 0.984375f;
		}
	};
	/** bounces away from the start */
	public static final Interpolation bounceIn = new Interpolation() {
		public float apply(final float t) {
			return 1 - bounceOut.apply(1 - t);
		}
	};

	/** the eased value of t, from 0 to 1 */
	public abstract float apply(float t);

	/** start + (end - start) eased by t */
	public float apply(final float start, final float end, final float t) {
		return start + (end - start) * apply(t);
	}

	/** Overshoots the start and the end by an amount that grows with the scale. */
	public static class Swing extends Interpolation {
		private final float scale;

		public Swing(final float scale) {
			this.scale = scale * 2;
		}

		public float apply(float t) {
			if (t <= 0.5f) {
				t *= 2;
				return t * t * ((scale + 1) * t - scale) / 2;
			}
			t = t * 2 - 2;
			return t * t * ((scale + 1) * t + scale) / 2 + 1;
		}
	}
}
