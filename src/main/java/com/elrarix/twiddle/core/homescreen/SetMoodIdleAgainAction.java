package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * Sets the owner's mood to MascotMood.IDLE. It keeps no state, so running it again sets the same
 * value.
 */
final class SetMoodIdleAgainAction extends a_2 {
	final Mascot owner;

	SetMoodIdleAgainAction(Mascot owner) {
		this.owner = owner;
	}

	@Override
	public final boolean a(final float delta) {
		this.owner.mood = MascotMood.IDLE;
		return true;
	}
}
