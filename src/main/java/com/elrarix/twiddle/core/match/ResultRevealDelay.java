package com.elrarix.twiddle.core.match;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.startup.ThrobberOverlay;

/**
 * Adds a throbber and waits for runOnGlThread; input and buttons stay off until then.
 */
final class ResultRevealDelay extends com.badlogic.gdx.h.a.a_2 {
	ResultRevealDelay(final ResultRevealStep owner) { super(); this.owner = owner; }

	final ResultRevealStep owner;

	@Override
	public final boolean a(final float delta) {
		// Show the throbber until the callback has run.
		final ThrobberOverlay delayOnTheDelay = new ThrobberOverlay();
		owner.owner.stage.a(delayOnTheDelay);

		// ResultRevealFinish removes this same overlay.
		TwiddleGame.facebook.runOnGlThread(new ResultRevealFinish(this, delayOnTheDelay));
		return true;
	}
}
