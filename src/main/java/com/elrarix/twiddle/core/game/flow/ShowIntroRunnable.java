/*
 * Moves to the intro screen. It adds a screen transition action to the stage of the screen reached
 * through the callback's task, building the IntroScreen from that screen's game.
 */
package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.actions.ActionFactory;
import com.elrarix.twiddle.core.startup.IntroScreen;

final class ShowIntroRunnable implements Runnable {

    final ResultCallback callback;

    ShowIntroRunnable(ResultCallback callback) {
        this.callback = callback;
    }

    public final void run() {
        this.callback.task.screen.stage.addAction(
                ActionFactory.createScreenTransitionAction(new IntroScreen(this.callback.task.screen.game)));
    }

}
