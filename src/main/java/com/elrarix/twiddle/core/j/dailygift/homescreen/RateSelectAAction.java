package com.elrarix.twiddle.core.j.dailygift.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * RateMode.a makes the draw use frameA at a fixed time of 0.
 */
final class RateSelectAAction extends a_2 {
	final RateBnGroup owner;

	RateSelectAAction(RateBnGroup owner) {
		this.owner = owner;
	}

	@Override
	public final boolean a(final float delta) {
		this.owner.state = RateMode.a;
		return true;
	}
}
