package com.elrarix.twiddle.core.j.dailygift.homescreen;

/**
 * The rate prompt's states, held as int constants. b, the start state, animates frameA; c animates
 * frameB; a holds frameA's first frame.
 */
final class RateMode {
	static final int a = 1;
	static final int b = 2;
	static final int c = 3;

	private RateMode() {
	}
}
