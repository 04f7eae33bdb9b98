package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * RateMode.HAPPY makes the draw use happyAnim with the running elapsed time.
 */
final class RateSetHappyAction extends Action {
	final RateBnGroup owner;

	RateSetHappyAction(RateBnGroup owner) {
		this.owner = owner;
	}

	@Override
	public final boolean act(final float delta) {
		this.owner.state = RateMode.HAPPY;
		return true;
	}
}
