package com.elrarix.twiddle.core.tutorial;

/**
 * The tutorial's steps in the order they are played; WELCOME to FIGHT match the analytics steps 1
 * to 8.
 */
final class TutorialStep {
	static final int WELCOME = 1;
	static final int SWIPE_TO_MOVE = 2;
	static final int MOVE_TO_BOMB_SPOT = 3;
	static final int LAY_BOMB = 4;
	static final int RUN_AWAY = 5;
	static final int AVOID_FLAMES = 6;
	static final int COLLECT_ITEM = 7;
	static final int FIGHT = 8;
	static final int COMPLETE = 9;
}
