package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * RateMode.STILL makes the draw use idleAnim at a fixed time of 0.
 */
final class RateSetStillAction extends a_2 {
	final RateBnGroup owner;

	RateSetStillAction(RateBnGroup owner) {
		this.owner = owner;
	}

	@Override
	public final boolean a(final float delta) {
		this.owner.state = RateMode.STILL;
		return true;
	}
}
