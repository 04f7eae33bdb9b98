package com.elrarix.twiddle.core.j.dailygift.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * Sets the owner's mood to IntroState.c. It keeps no state, so running it again sets the same
 * value.
 */
final class SetMoodThreeAction extends a_2 {
	final Mascot owner;

	SetMoodThreeAction(Mascot owner) {
		this.owner = owner;
	}

	@Override
	public final boolean a(final float delta) {
		this.owner.mood = IntroState.c;
		return true;
	}
}
