package com.elrarix.twiddle.core.match;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.startup.ThrobberOverlay;

/**
 * Adds a throbber and waits for runOnGlThread; input and buttons stay off until then.
 */
final class ResultRevealDelay extends com.badlogic.gdx.scenes.scene2d.Action {
	ResultRevealDelay(final ResultRevealStep owner) { super(); this.owner = owner; }

	final ResultRevealStep owner;

	@Override
	public final boolean act(final float delta) {
		// Show the throbber until the callback has run.
		final ThrobberOverlay delayOnTheDelay = new ThrobberOverlay();
		owner.owner.stage.addActor(delayOnTheDelay);

		// ResultRevealFinish removes this same overlay.
		TwiddleGame.facebook.runOnGlThread(new ResultRevealFinish(this, delayOnTheDelay));
		return true;
	}
}
