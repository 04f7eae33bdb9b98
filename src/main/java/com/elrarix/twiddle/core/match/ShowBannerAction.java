/*
 * Delayed action queued by ResultScreen on every third counted showing, starting with the first;
 * it turns on the first interstitial placement and finishes.
 */
package com.elrarix.twiddle.core.match;

import com.elrarix.twiddle.core.AdPlacement;
import com.elrarix.twiddle.core.TwiddleGame;

final class ShowBannerAction extends com.badlogic.gdx.scenes.scene2d.Action {
	ShowBannerAction(final ResultScreen owner) { super(); this.owner = owner; }

	private final ResultScreen owner;

	@Override
	public final boolean act(final float delta) {
		TwiddleGame.adService.setShown(AdPlacement.FIRST_INTERSTITIAL, true);
		return true;
	}
}
