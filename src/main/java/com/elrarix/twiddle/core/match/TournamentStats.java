package com.elrarix.twiddle.core.match;

public final class TournamentStats {
	/**
	 * score has no initializer, but int fields default to 0, so every counter starts at zero.
	 */
	int wins = 0, losses = 0, draws = 0, score, streak = 0;
	boolean isActive = false;
	boolean isFinished = false;
}
