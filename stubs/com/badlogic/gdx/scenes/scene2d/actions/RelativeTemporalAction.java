// Stand-in for libGDX's RelativeTemporalAction (scene2d): a temporal action that adds to the target step by step.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

public abstract class RelativeTemporalAction extends TemporalAction {
	private float lastPercent;

	protected RelativeTemporalAction(final float duration, final Interpolation interpolation) {
		super(duration, interpolation);
	}

	@Override
	protected void begin() {
		lastPercent = 0;
	}

	@Override
	protected void update(final float percent) {
		updateRelative(percent - lastPercent);
		lastPercent = percent;
	}

	/** Adds this fraction of the whole amount to the target. */
	protected abstract void updateRelative(float percentDelta);
}
