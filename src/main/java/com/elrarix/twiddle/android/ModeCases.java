package com.elrarix.twiddle.android;

import com.elrarix.twiddle.core.Mode;

final class ModeCases {
	// switch lookup table from Mode values to case numbers
	static final int[] MODE_CASES = new int[Mode.values().length];

	static {
		try {
			MODE_CASES[Mode.FIRST - 1] = 1;
		} catch (NoSuchFieldError e) { }
		try {
			MODE_CASES[Mode.SECOND - 1] = 2;
		} catch (NoSuchFieldError e) { }
		try {
			MODE_CASES[Mode.THIRD - 1] = 3;
		} catch (NoSuchFieldError e) { }
	}
}
