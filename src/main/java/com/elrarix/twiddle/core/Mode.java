package com.elrarix.twiddle.core;

/**
 * Three modes, held as int constants numbered from 1
 */
public final class Mode {
	public static final int FIRST = 1;
	public static final int SECOND = 2;
	public static final int THIRD = 3;
	private static final int[] VALUES = { FIRST, SECOND, THIRD };

	private Mode() {
	}

	public static int[] values() {
		return VALUES.clone();
	}
}
