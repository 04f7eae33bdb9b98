package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Sets the owner's mood to MascotMood.IDLE. It keeps no state, so running it again sets the same
 * value.
 */
final class SetMoodIdleAgainAction extends Action {
	final Mascot owner;

	SetMoodIdleAgainAction(Mascot owner) {
		this.owner = owner;
	}

	@Override
	public final boolean act(final float delta) {
		this.owner.mood = MascotMood.IDLE;
		return true;
	}
}
