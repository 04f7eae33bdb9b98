// Stand-in for libGDX's ScaleToAction (scene2d): scales the target to a size factor over a duration.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

public class ScaleToAction extends TemporalAction {
	private final float endX;
	private final float endY;
	private float startX;
	private float startY;

	public ScaleToAction(final float scaleX, final float scaleY, final float duration, final Interpolation interpolation) {
		super(duration, interpolation);
		endX = scaleX;
		endY = scaleY;
	}

	@Override
	protected void begin() {
		startX = target.scaleX;
		startY = target.scaleY;
	}

	@Override
	protected void update(final float percent) {
		target.scaleX = startX + (endX - startX) * percent;
		target.scaleY = startY + (endY - startY) * percent;
	}
}
