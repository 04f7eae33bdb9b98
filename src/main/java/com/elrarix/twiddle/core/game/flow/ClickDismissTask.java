package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class ClickDismissTask extends DeferredActionListener {

    final MainMenuScreen screen;
    ClickDismissTask(MainMenuScreen var) {
        this.screen = var;
    }

    /**
     * b() queues this task. Triggering it does nothing.
     */
    public final void b() {
        MainMenuScreen.queueAction(this.screen, this);
    }

    protected final void onTriggered() { }
}
