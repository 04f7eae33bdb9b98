// Stand-in for libGDX's ScalingViewport: a 1920x1080 world shown on the screen with a scaling; turns screen points
// into world points.
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;

public class ScalingViewport {
	public final com.badlogic.gdx.graphics.OrthographicCamera camera = new com.badlogic.gdx.graphics.OrthographicCamera();
	public float worldWidth = 1920, worldHeight = 1080;
	public final Scaling scaling;

	public ScalingViewport(final Scaling scaling) {
		this.scaling = scaling;
		camera.viewportWidth = worldWidth;
		camera.viewportHeight = worldHeight;
		camera.positionX = worldWidth / 2;
		camera.positionY = worldHeight / 2;
		camera.update();
	}

	/** a screen point (y down, in pixels) into the world (y up), through the scaled, centred viewport */
	public Vector2 unproject(final Vector2 point) {
		final boolean sized = Gdx.graphics != null && Gdx.graphics.getWidth() > 0 && Gdx.graphics.getHeight() > 0;
		final float screenWidth = sized ? Gdx.graphics.getWidth() : worldWidth;
		final float screenHeight = sized ? Gdx.graphics.getHeight() : worldHeight;
		final Vector2 size = scaling.apply(worldWidth, worldHeight, screenWidth, screenHeight);
		final float left = (screenWidth - size.x) / 2;
		final float bottom = (screenHeight - size.y) / 2;
		return point.set((point.x - left) * worldWidth / size.x, (screenHeight - point.y - bottom) * worldHeight / size.y);
	}
}
