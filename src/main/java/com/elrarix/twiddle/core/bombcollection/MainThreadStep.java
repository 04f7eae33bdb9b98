/*
 * Runs on the libGDX render thread after a successful connect and adds a stage action that
 * transitions to a new BombCollectionScreen for the same game.
 */
package com.elrarix.twiddle.core.bombcollection;

import com.elrarix.twiddle.core.actions.ActionFactory;

final class MainThreadStep implements Runnable {
    final RequestCallback task;

    MainThreadStep(RequestCallback task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.task.parent.screen.stage.addAction(ActionFactory.createScreenTransitionAction(new BombCollectionScreen(task.task.parent.screen.game)));
    }
}
