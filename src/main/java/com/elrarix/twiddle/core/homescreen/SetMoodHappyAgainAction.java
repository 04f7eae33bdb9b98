package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Sets the owner's mood to MascotMood.HAPPY. It keeps no state, so running it again sets the same
 * value.
 */
final class SetMoodHappyAgainAction extends Action {
	final Mascot owner;

	SetMoodHappyAgainAction(Mascot owner) {
		this.owner = owner;
	}

	@Override
	public final boolean act(final float delta) {
		this.owner.mood = MascotMood.HAPPY;
		return true;
	}
}
