package com.elrarix.twiddle.core.homescreen;

/**
 * The rate prompt's states, held as int constants. IDLE, the start state, animates idleAnim; HAPPY
 * animates happyAnim; STILL holds idleAnim's first frame.
 */
final class RateMode {
	static final int STILL = 1;
	static final int IDLE = 2;
	static final int HAPPY = 3;

	private RateMode() {
	}
}
