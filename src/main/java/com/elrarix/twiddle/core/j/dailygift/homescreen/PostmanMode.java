package com.elrarix.twiddle.core.j.dailygift.homescreen;

/**
 * The postman's walk states, held as int constants. b, the start state, is drawn with frameB; a and
 * c with frameA.
 */
final class PostmanMode {
	static final int a = 1;
	static final int b = 2;
	static final int c = 3;

	private PostmanMode() {
	}
}
