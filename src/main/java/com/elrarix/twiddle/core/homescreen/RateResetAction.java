package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Puts flipped and state back to their field initial values: false and RateMode.IDLE.
 */
final class RateResetAction extends Action {
	final RateBnGroup owner;

	RateResetAction(RateBnGroup owner) {
		this.owner = owner;
	}

	@Override
	public final boolean act(final float delta) {
		this.owner.flipped = false;
		this.owner.state = RateMode.IDLE;
		return true;
	}
}
