/*
 * Gives each level's coin cost as a recursive curve starting at 50, and finds a level by walking
 * those costs up from level 0.
 */
package com.elrarix.twiddle.core;

public final class LevelCurve {
	private static int baseCost = 50;

	public static final int costForLevel(final int level) {
		if (level == 0) {
			return baseCost;
		}
		// Level 1: 200/20*100/10 = 100 in integer steps, plus 50*1.025 = 151.25, floored to 151.
		return (int) Math.floor(
				((level + 1) * 100) /
				20 * 100 /
				10 +
				costForLevel(level - 1) *
				1.025f);
	}

	public static final int levelForCoins(final long coins) {
		int level = 0;
		int cost = 0;
		do {
			cost = costForLevel(level);
			if (coins > cost) {
				level++;
			}
		} while (cost < coins);
		return level;
	}
}
