package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * Puts flipped and state back to their field initial values: false and RateMode.IDLE.
 */
final class RateResetAction extends a_2 {
	final RateBnGroup owner;

	RateResetAction(RateBnGroup owner) {
		this.owner = owner;
	}

	@Override
	public final boolean a(final float delta) {
		this.owner.flipped = false;
		this.owner.state = RateMode.IDLE;
		return true;
	}
}
