/*
 * Maps each RewardType ordinal to a case number: LIVES 1, COINS 2, BOMBNOM 3, and any other
 * ordinal 0. Each entry catches NoSuchFieldError on its own, so a missing constant skips only that
 * entry.
 */
package com.elrarix.twiddle.core.popup;

import com.elrarix.bombnom.model.gift.RewardType;

public final class ItemTypeSwitchMap {
	public static final int[] REWARD_TYPE_CASES = new int[RewardType.values().length];

	static {
		try {
			REWARD_TYPE_CASES[RewardType.LIVES.ordinal()] = 1;
		} catch (final NoSuchFieldError e) {}
		try {
			REWARD_TYPE_CASES[RewardType.COINS.ordinal()] = 2;
		} catch (final NoSuchFieldError e) {}
		try {
			REWARD_TYPE_CASES[RewardType.BOMBNOM.ordinal()] = 3;
		} catch (final NoSuchFieldError e) {}
	}
}
