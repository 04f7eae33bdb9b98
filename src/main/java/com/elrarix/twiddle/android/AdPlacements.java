package com.elrarix.twiddle.android;

import com.elrarix.twiddle.core.ProgressListener;
import com.elrarix.twiddle.core.TwiddleGame;

/**
 * The ads of the placements: the banner that the menus show and hide (Mode.FIRST) and the two
 * interstitials (Mode.SECOND, Mode.THIRD). No ad network is linked, so each ad keeps its state and
 * every change is logged.
 */
final class AdPlacements implements ProgressListener {
	/** Whether the banner shows. */
	boolean bannerShown;
	/** How many times each interstitial was shown. */
	int firstInterstitialShown;
	int secondInterstitialShown;

	@Override
	public void setActive(final int placement, final boolean shown) {
		switch (ProductIdMap.MODE_CASES[placement - 1]) {
		case 1:
			if (bannerShown != shown) {
				bannerShown = shown;
				TwiddleGame.logDebug("Banner " + (shown ? "shown" : "hidden"));
			}
			break;
		case 2:
			if (shown) {
				firstInterstitialShown++;
				TwiddleGame.logDebug("Interstitial shown");
			}
			break;
		case 3:
			if (shown) {
				secondInterstitialShown++;
				TwiddleGame.logDebug("Second interstitial shown");
			}
			break;
		}
	}
}
