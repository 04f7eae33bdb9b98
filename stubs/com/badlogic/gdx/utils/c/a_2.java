// Stand-in for libGDX's ScalingViewport, class com.badlogic.gdx.utils.c.a: a 1920x1080 world shown on
// the screen with a scaling; turns screen points into world points.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.ai;
import com.badlogic.gdx.utils.Scaling;

public class a_2 {
	/** camera */
	public final com.badlogic.gdx.graphics.a_2 a = new com.badlogic.gdx.graphics.a_2();
	/** worldWidth, worldHeight */
	public float b = 1920, c = 1080;
	public final Scaling scaling;

	public a_2(final Scaling scaling) {
		this.scaling = scaling;
		a.viewportWidth = b;
		a.viewportHeight = c;
		a.positionX = b / 2;
		a.positionY = c / 2;
		a.a();
	}

	/** unproject: a screen point (y down, in pixels) into the world (y up), through the scaled, centred viewport */
	public ai unproject(final ai point) {
		final boolean sized = Gdx.graphics != null && Gdx.graphics.getWidth() > 0 && Gdx.graphics.getHeight() > 0;
		final float screenWidth = sized ? Gdx.graphics.getWidth() : b;
		final float screenHeight = sized ? Gdx.graphics.getHeight() : c;
		final Vector2 size = scaling.apply(b, c, screenWidth, screenHeight);
		final float left = (screenWidth - size.x) / 2;
		final float bottom = (screenHeight - size.y) / 2;
		return point.a((point.d - left) * b / size.x, (screenHeight - point.e - bottom) * c / size.y);
	}
}
