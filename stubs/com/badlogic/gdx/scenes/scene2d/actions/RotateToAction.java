// Stand-in for libGDX's RotateToAction (scene2d): turns the target to an angle over a duration.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

public class RotateToAction extends TemporalAction {
	private final float end;
	private float start;

	public RotateToAction(final float rotation, final float duration, final Interpolation interpolation) {
		super(duration, interpolation);
		end = rotation;
	}

	@Override
	protected void begin() {
		start = target.rotation;
	}

	@Override
	protected void update(final float percent) {
		target.setRotation(start + (end - start) * percent);
	}
}
