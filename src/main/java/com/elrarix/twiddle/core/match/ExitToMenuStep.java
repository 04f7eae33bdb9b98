/*
 * Leaves the result screen for the intro screen when its listener fires, by adding a transition
 * action to the screen's stage.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.Gdx;
import com.elrarix.twiddle.core.startup.IntroScreen;
import com.elrarix.twiddle.core.actions.ActionFactory;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class ExitToMenuStep extends DeferredActionListener {
    final ResultScreen screen;

    ExitToMenuStep(ResultScreen screen) {
        this.screen = screen;
    }

    /**
     * Input is cut off before the transition is added, so no further touches reach the stage while
     * it plays.
     */
    @Override
    protected final void onTriggered() {
        // Stop the player from clicking lots of stuff.
        Gdx.input.setInputProcessor(null);

        // Transfer to the intro screen.
        screen.stage.addAction(ActionFactory.createScreenTransitionAction(new IntroScreen(screen.game)));
    }
}
