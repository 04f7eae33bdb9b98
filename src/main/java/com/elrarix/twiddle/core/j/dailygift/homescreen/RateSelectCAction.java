package com.elrarix.twiddle.core.j.dailygift.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * RateMode.c makes the draw use frameB with the running elapsed time.
 */
final class RateSelectCAction extends a_2 {
	final RateBnGroup owner;

	RateSelectCAction(RateBnGroup owner) {
		this.owner = owner;
	}

	@Override
	public final boolean a(final float delta) {
		this.owner.state = RateMode.c;
		return true;
	}
}
