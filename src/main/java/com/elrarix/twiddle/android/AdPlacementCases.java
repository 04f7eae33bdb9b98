/*
 * Maps each placement number to the case AdPlacements.setShown switches on, at index placement
 * minus one, e.g. FIRST_INTERSTITIAL, 2, at index 1.
 */
package com.elrarix.twiddle.android;

import com.elrarix.twiddle.core.AdPlacement;

final class AdPlacementCases {
	// switch lookup table from AdPlacement values to case numbers
	static final int[] PLACEMENT_CASES = new int[AdPlacement.values().length];

	static {
		try {
			PLACEMENT_CASES[AdPlacement.BANNER - 1] = 1;
		} catch (NoSuchFieldError e) { }
		try {
			PLACEMENT_CASES[AdPlacement.FIRST_INTERSTITIAL - 1] = 2;
		} catch (NoSuchFieldError e) { }
		try {
			PLACEMENT_CASES[AdPlacement.SECOND_INTERSTITIAL - 1] = 3;
		} catch (NoSuchFieldError e) { }
	}
}
