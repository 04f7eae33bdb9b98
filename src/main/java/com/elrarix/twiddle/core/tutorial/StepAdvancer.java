/*
 * Passed to the welcome dialog; running it moves the tutorial to SWIPE_TO_MOVE.
 */
package com.elrarix.twiddle.core.tutorial;

final class StepAdvancer implements Runnable {
	final TutorialScreen screen;

	StepAdvancer(TutorialScreen tutorialScreen) {
		screen = tutorialScreen;
	}

	@Override
	public final void run() {
		screen.showStep(TutorialStep.SWIPE_TO_MOVE);
	}
}
