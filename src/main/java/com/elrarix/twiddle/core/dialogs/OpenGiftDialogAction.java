/*
 * Opens the gift flow from the inbox. If the Facebook service reports a login, it queues a
 * SendGiftDialog on top of the inbox. If not, it hides and removes the inbox and queues a connect
 * dialog instead.
 */
package com.elrarix.twiddle.core.dialogs;

import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.popup.FacebookDialogFactory;

final class OpenGiftDialogAction extends DeferredActionListener {
    final InboxScreen screen;

    OpenGiftDialogAction(InboxScreen inboxScreen) {
        this.screen = inboxScreen;
    }

    @Override
    protected final void onTriggered() {
        if (this.screen.service.isLoggedIn()) {
            this.screen.screenManager.enqueue(new SendGiftDialog(this.screen.service));
            // Returning here leaves the inbox open underneath the gift dialog.
            return;
        }
        screen.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(screen.hideSequence(), com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));
        screen.screenManager.enqueue(FacebookDialogFactory.createConnectDialog(screen.service));
    }
}
