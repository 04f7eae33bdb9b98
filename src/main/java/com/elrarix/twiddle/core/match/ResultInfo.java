/*
 * Immutable summary of a finished match: power-up levels, bombs laid, self-kill, time left and
 * whether it was single player.
 */
package com.elrarix.twiddle.core.match;

public final class ResultInfo {

	private final int bombLevel;
	private final int flameLevel;
	private final int speedLevel;

	final int bombsLaid;
	
	public final boolean killedBySelf;
	public final boolean allMaxed;
	
	public final int timeLeft;
	final boolean singlePlayer;

	public ResultInfo(final int bombLevel,
					   final int flameLevel,
					   final int speedLevel,
					   final int bombsLaid,
					   final boolean killedBySelf,
					   final int timeLeft,
					   final boolean singlePlayer) {
		this.bombLevel = bombLevel;
		this.flameLevel = flameLevel;
		this.speedLevel = speedLevel;
		this.bombsLaid = bombsLaid;
		this.killedBySelf = killedBySelf;
		// allMaxed is computed once from the three levels assigned just above, so those
		// assignments must stay before it; it is true only when all three equal 3.
		this.allMaxed = hasMaxBombs() && hasMaxFlames() && hasMaxSpeed();
		this.timeLeft = timeLeft;
		this.singlePlayer = singlePlayer;
	}

	/**
	 * A level counts as maxed only at exactly 3; any other value, higher ones included, returns
	 * false.
	 */
	public final boolean hasMaxBombs() { return bombLevel == 3; }
	public final boolean hasMaxFlames() { return flameLevel == 3; }
	public final boolean hasMaxSpeed() { return speedLevel == 3; }
	/**
	 * Zero or negative bombsLaid counts as none.
	 */
	public final boolean hasLaidBombs() { return bombsLaid > 0; }
}
