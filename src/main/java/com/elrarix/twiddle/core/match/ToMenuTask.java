/*
 * Moves to the intro screen after a successful sign-in, as a Runnable that PromoCallback posts to
 * the render thread.
 */
package com.elrarix.twiddle.core.match;

import com.elrarix.twiddle.core.startup.IntroScreen;
import com.elrarix.twiddle.core.actions.ActionFactory;

final class ToMenuTask implements Runnable {
    final PromoCallback callback;

    ToMenuTask(PromoCallback cb) {
        this.callback = cb;
    }

    @Override
    public final void run() {
        callback.step.screen.stage.addAction(ActionFactory.createScreenTransitionAction(new IntroScreen(callback.step.screen.game)));
    }
}
