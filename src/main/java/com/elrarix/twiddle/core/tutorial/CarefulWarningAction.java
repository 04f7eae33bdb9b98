/*
 * Shows the careful warning message with no dismiss callback and finishes on its first act by
 * returning true.
 */
package com.elrarix.twiddle.core.tutorial;

import com.badlogic.gdx.scenes.scene2d.Action;

final class CarefulWarningAction extends Action {
	final TutorialScreen screen;

	CarefulWarningAction(TutorialScreen tutorialScreen) {
		screen = tutorialScreen;
	}

	@Override
	public final boolean act(float deltaTime) {
		screen.showMessage("Careful!\nDon't kill yourself!", null);
		return true;
	}
}
