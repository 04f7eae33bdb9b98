package com.elrarix.twiddle.core;

/**
 * The places an ad can be shown, passed to TwiddleGame.adService.setShown with whether it shows: the
 * banner of the menus and two interstitials, held as int constants numbered from 1.
 */
public final class AdPlacement {
	public static final int BANNER = 1;
	public static final int FIRST_INTERSTITIAL = 2;
	public static final int SECOND_INTERSTITIAL = 3;
	private static final int[] VALUES = { BANNER, FIRST_INTERSTITIAL, SECOND_INTERSTITIAL };

	private AdPlacement() {
	}

	public static int[] values() {
		return VALUES.clone();
	}
}
