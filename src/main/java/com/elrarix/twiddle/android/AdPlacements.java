package com.elrarix.twiddle.android;

import com.elrarix.twiddle.core.AdService;

/**
 * The ads of the placements, shown without an ad network: the banner that the menus show and hide
 * (AdPlacement.BANNER) and the two interstitials (AdPlacement.FIRST_INTERSTITIAL and
 * AdPlacement.SECOND_INTERSTITIAL).
 * Each ad keeps its state, and every change is printed, whatever the game's log level.
 */
final class AdPlacements implements AdService {
	/** Whether the banner shows. */
	boolean bannerShown;
	/** How many times each interstitial was shown. */
	int firstInterstitialShown;
	int secondInterstitialShown;

	@Override
	public void setShown(final int placement, final boolean shown) {
		switch (AdPlacementCases.PLACEMENT_CASES[placement - 1]) {
		case 1:
			if (bannerShown != shown) {
				bannerShown = shown;
				log("Banner " + (shown ? "shown" : "hidden"));
			}
			break;
		case 2:
			if (shown) {
				firstInterstitialShown++;
				log("Interstitial shown");
			}
			break;
		case 3:
			if (shown) {
				secondInterstitialShown++;
				log("Second interstitial shown");
			}
			break;
		}
	}

	private static void log(final String message) {
		System.out.println("Ads: " + message);
	}
}
