// Stand-in for libGDX's MathUtils: random numbers and rounding.
package com.badlogic.gdx.math;

import java.util.Random;

public class MathUtils {
	public static final Random random = new Random();

	/** random int from 0 to range, inclusive */
	public static int random(final int range) {
		return random.nextInt(range + 1);
	}

	/** random int from start to end, inclusive */
	public static int random(final int start, final int end) {
		return start + random.nextInt(end - start + 1);
	}

	/** random float from start to end */
	public static float random(final float start, final float end) {
		return start + random.nextFloat() * (end - start);
	}

	/** the smallest power of two not less than value */
	public static int nextPowerOfTwo(final int value) {
		if (value <= 1) {
			return 1;
		}
		return Integer.highestOneBit(value - 1) << 1;
	}

	/** true with the given chance */
	public static boolean randomBoolean(final float chance) {
		return random.nextFloat() < chance;
	}

	public static int floor(final float value) {
		return (int) Math.floor(value);
	}

	public static int round(final float value) {
		return Math.round(value);
	}
}
