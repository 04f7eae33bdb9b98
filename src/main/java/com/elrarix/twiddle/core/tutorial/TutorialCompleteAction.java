package com.elrarix.twiddle.core.tutorial;

import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.actions.ActionFactory;
import com.elrarix.twiddle.core.match.ChooseBombScreen;

/**
 * Runs from the completion dialog's button; it calls GameState.setSeenTutorial before switching to
 * ChooseBombScreen.
 */
final class TutorialCompleteAction implements Runnable {
	final TutorialScreen screen;

	TutorialCompleteAction(TutorialScreen tutorialScreen) {
		screen = tutorialScreen;
	}

	@Override
	public final void run() {
		GameState.setSeenTutorial();
		screen.stage.addAction(ActionFactory.createScreenTransitionAction(new ChooseBombScreen(screen.game)));
	}
}
