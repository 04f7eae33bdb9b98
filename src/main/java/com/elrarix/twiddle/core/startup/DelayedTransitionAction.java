package com.elrarix.twiddle.core.startup;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.elrarix.twiddle.core.actions.ActionFactory;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.game.flow.MainMenuScreen;

/**
 * The callback given to the in-app dialog queued by ScheduleTransitionAction.
 */
final class DelayedTransitionAction extends DeferredActionListener {
    final ScheduleTransitionAction action;

    DelayedTransitionAction(ScheduleTransitionAction action) {
        this.action = action;
    }

    /**
     * Switches to MainMenuScreen 0.5 s after the dialog triggers it, whether or not dataReady is
     * set.
     */
    @Override
    protected final void onTriggered() {
        //Switch to the main menu after a short delay.
        action.intro.stage.addAction(
                Actions.delay(
                        0.5f,
                        ActionFactory.createScreenSwitchAction(new MainMenuScreen(action.intro.game))
                ));
    }
}
