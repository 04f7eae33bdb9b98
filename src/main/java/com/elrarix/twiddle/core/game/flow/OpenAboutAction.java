/*
 * Queues a new About dialog on the main menu's dialog queue each time it is triggered, so two taps
 * queue two dialogs.
 */
package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.popup.AboutScreen;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class OpenAboutAction extends DeferredActionListener {
    final MainMenuScreen screen;

    OpenAboutAction(final MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final void onTriggered() {
        screen.dialogQueue.enqueue(new AboutScreen());
    }
}
