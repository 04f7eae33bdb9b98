package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * Sets the owner's mood to MascotMood.HAPPY. It keeps no state, so running it again sets the same
 * value.
 */
final class SetMoodHappyAgainAction extends a_2 {
	final Mascot owner;

	SetMoodHappyAgainAction(Mascot owner) {
		this.owner = owner;
	}

	@Override
	public final boolean a(final float delta) {
		this.owner.mood = MascotMood.HAPPY;
		return true;
	}
}
