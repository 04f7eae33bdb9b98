package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * RateMode.STILL makes the draw use idleAnim at a fixed time of 0.
 */
final class RateSetStillAction extends Action {
	final RateBnGroup owner;

	RateSetStillAction(RateBnGroup owner) {
		this.owner = owner;
	}

	@Override
	public final boolean act(final float delta) {
		this.owner.state = RateMode.STILL;
		return true;
	}
}
