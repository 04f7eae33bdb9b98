package com.elrarix.twiddle.core.match;

import com.elrarix.twiddle.core.TwiddleGame;

final class DeathAnimationEndAction extends com.badlogic.gdx.scenes.scene2d.Action {
	DeathAnimationEndAction(final MatchScreen owner) { super(); this.owner = owner; }
	
	private final MatchScreen owner;
	
	// When our death animation is over, we need to leave.
	@Override
	public final boolean act(final float delta) {
		TwiddleGame.logDebug("Death animation is over, leaving");
		// Runs once the death animation reaches this step.
		owner.endMatch();
		return true;
	}
}
