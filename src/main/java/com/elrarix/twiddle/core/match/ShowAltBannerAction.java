/*
 * Delayed action queued by ResultScreen on two of every three counted showings; when run, it turns
 * on the second interstitial placement and finishes.
 */
package com.elrarix.twiddle.core.match;

import com.elrarix.twiddle.core.AdPlacement;
import com.elrarix.twiddle.core.TwiddleGame;

final class ShowAltBannerAction extends com.badlogic.gdx.scenes.scene2d.Action {
	ShowAltBannerAction(final ResultScreen owner) { super(); this.owner = owner; }

	private final ResultScreen owner;
	
	@Override
	public final boolean act(final float delta) {
		TwiddleGame.adService.setShown(AdPlacement.SECOND_INTERSTITIAL, true);
		return true;
	}
}
