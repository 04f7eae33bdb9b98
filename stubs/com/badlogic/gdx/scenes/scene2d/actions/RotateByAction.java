// Stand-in for libGDX's RotateByAction (scene2d): turns the target by an angle over a duration.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

public class RotateByAction extends RelativeTemporalAction {
	private final float amount;

	public RotateByAction(final float amount, final float duration, final Interpolation interpolation) {
		super(duration, interpolation);
		this.amount = amount;
	}

	@Override
	protected void updateRelative(final float percentDelta) {
		target.setRotation(target.rotation + amount * percentDelta);
	}
}
