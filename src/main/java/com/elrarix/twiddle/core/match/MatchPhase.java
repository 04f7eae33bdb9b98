package com.elrarix.twiddle.core.match;

/**
 * The phases MatchScreen steps through, in this order.
 */
final class MatchPhase {
	/** Waits for the versus overlay to go, then sets up input and the HUD. */
	static final int INITIALIZE = 0;
	/** Starts the AI, or exchanges the board layout with the other players. */
	static final int CORE = 1;
	/** The match itself, run every frame. */
	static final int POSTPROCESSING = 2;
	/** The match is over and the result screen is on its way. */
	static final int COMPLETE = 3;

	private MatchPhase() {
	}
}
