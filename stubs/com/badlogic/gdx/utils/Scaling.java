// Stand-in for libGDX's Scaling: how a source size is fitted into a target size.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.Vector2;

public abstract class Scaling {
	/** keeps the source size */
	public static final Scaling none = new Scaling() {
		public Vector2 apply(final float sourceWidth, final float sourceHeight, final float targetWidth, final float targetHeight) {
			return new Vector2(sourceWidth, sourceHeight);
		}
	};
	/** takes the target size, ignoring the aspect ratio */
	public static final Scaling stretch = new Scaling() {
		public Vector2 apply(final float sourceWidth, final float sourceHeight, final float targetWidth, final float targetHeight) {
			return new Vector2(targetWidth, targetHeight);
		}
	};
	/** the largest size with the source's aspect ratio that fits in the target */
	public static final Scaling fit = new Scaling() {
		public Vector2 apply(final float sourceWidth, final float sourceHeight, final float targetWidth, final float targetHeight) {
			final float targetRatio = targetHeight / targetWidth;
			final float sourceRatio = sourceHeight / sourceWidth;
			final float scale = targetRatio > sourceRatio ? targetWidth / sourceWidth : targetHeight / sourceHeight;
			return new Vector2(sourceWidth * scale, sourceHeight * scale);
		}
	};

	/** the scaled size of the source within the target */
	public abstract Vector2 apply(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight);
}
