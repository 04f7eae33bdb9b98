package com.elrarix.twiddle.core.match;

import com.elrarix.twiddle.core.GameConstants;
import com.elrarix.twiddle.core.TwiddleGame;

/**
 * Shows the primary banner; queued on every third result screen.
 */
final class ShowBannerAction extends com.badlogic.gdx.h.a.a_2 {
	ShowBannerAction(final ResultScreen owner) { super(); this.owner = owner; }

	private final ResultScreen owner;

	@Override
	public final boolean a(final float delta) {
		TwiddleGame.adService.setShown(GameConstants.PRIMARY, true);
		return true;
	}
}
