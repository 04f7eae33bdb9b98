/*
 * When dismissed, wiggles the guide arrow at a new fixed spot and shows the final prompt to go use
 * bombs, with no callback after it.
 */
package com.elrarix.twiddle.core.tutorial;

import com.elrarix.twiddle.core.actions.tutorial.DismissListener;

final class OtherBombCallback implements DismissListener {
	final TutorialScreen screen;

	OtherBombCallback(TutorialScreen tutorialScreen) {
		screen = tutorialScreen;
	}

	@Override
	public final void onDismiss() {
		screen.guide.wiggle();
		screen.guide.setPosition(1445, 128);
		screen.showMessage("Look! There is another Bomb Nom!\nGo use your bombs!", null);
	}
}
