package com.elrarix.twiddle.core.match;

public final class ResultInfo {

	private final int bombLevel;
	private final int flameLevel;
	private final int speedLevel;

	final int rounds;
	
	public final boolean hasAvatar;
	public final boolean allMaxed;
	
	public final int opponentId;
	final boolean isDone;

	/**
	 * allMaxed is fixed here from final levels and never changes later.
	 */
	public ResultInfo(final int bombLevel,
					   final int flameLevel,
					   final int speedLevel,
					   final int rounds,
					   final boolean hasAvatar,
					   final int opponentId,
					   final boolean isDone) {
		this.bombLevel = bombLevel;
		this.flameLevel = flameLevel;
		this.speedLevel = speedLevel;
		this.rounds = rounds;
		this.hasAvatar = hasAvatar;
		this.allMaxed = hasMaxBombs() && hasMaxFlames() && hasMaxSpeed();
		this.opponentId = opponentId;
		this.isDone = isDone;
	}

	/**
	 * Only exactly 3 counts as maxed; any other value, even above 3, does not.
	 */
	public final boolean hasMaxBombs() { return bombLevel == 3; }
	public final boolean hasMaxFlames() { return flameLevel == 3; }
	public final boolean hasMaxSpeed() { return speedLevel == 3; }
	/**
	 * Zero or negative rounds count as none.
	 */
	public final boolean hasRounds() { return rounds > 0; }
}
