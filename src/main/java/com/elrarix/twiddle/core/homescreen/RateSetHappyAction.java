package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * RateMode.HAPPY makes the draw use happyAnim with the running elapsed time.
 */
final class RateSetHappyAction extends a_2 {
	final RateBnGroup owner;

	RateSetHappyAction(RateBnGroup owner) {
		this.owner = owner;
	}

	@Override
	public final boolean a(final float delta) {
		this.owner.state = RateMode.HAPPY;
		return true;
	}
}
