package com.elrarix.twiddle.core.homescreen;

/**
 * The postman's walk states, held as int constants. PAUSE, the start state, is drawn with pauseAnim;
 * WALK_IN and WALK_OUT with walkAnim.
 */
final class PostmanMode {
	static final int WALK_IN = 1;
	static final int PAUSE = 2;
	static final int WALK_OUT = 3;

	private PostmanMode() {
	}
}
