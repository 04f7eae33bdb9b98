package com.elrarix.twiddle.core.j.dailygift.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * Sets the owner's mood to MascotMood.HAPPY. It keeps no state, so running it again sets the same
 * value.
 */
final class ResultCAction extends a_2 {
	final Mascot owner;

	ResultCAction(Mascot owner) {
		this.owner = owner;
	}

	@Override
	public final boolean a(final float delta) {
		this.owner.mood = MascotMood.HAPPY;
		return true;
	}
}
