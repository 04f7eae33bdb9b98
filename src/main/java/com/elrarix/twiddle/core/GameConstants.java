package com.elrarix.twiddle.core;

/**
 * The places an ad can be shown, passed to TwiddleGame.adService.setShown with whether it shows. Each
 * is one of the three ads of Mode: the banner of the menus, and two interstitials.
 */
public final class GameConstants {
	public static final int HOME = Mode.FIRST;
	public static final int PLAY = Mode.FIRST;
	public static final int PLAY_SCREEN = Mode.SECOND;
	public static final int BANNER = Mode.FIRST;
	public static final int PRIMARY = Mode.SECOND;
	public static final int SECONDARY = Mode.THIRD;

	private GameConstants() {
	}
}
