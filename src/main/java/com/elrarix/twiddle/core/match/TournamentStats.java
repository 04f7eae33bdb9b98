package com.elrarix.twiddle.core.match;

public final class TournamentStats {
	/**
	 * timeLeft has no initializer, but int fields default to 0, so every counter starts at zero.
	 */
	int bombLevel = 0, flameLevel = 0, speedLevel = 0, timeLeft, bombsLaid = 0;
	boolean killedBySelf = false;
	boolean singlePlayer = false;
}
