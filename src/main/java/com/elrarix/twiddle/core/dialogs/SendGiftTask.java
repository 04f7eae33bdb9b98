/*
 * Handles the Send A Gift button in the inbox's message layout. When the player is logged in, a
 * SendGiftDialog is queued and the inbox is closed by the InboxViewTask on the same button.
 * Otherwise the connect dialog from FacebookDialogFactory is queued.
 */
package com.elrarix.twiddle.core.dialogs;

import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.popup.FacebookDialogFactory;

/**
 * Opens SendGiftDialog when the player is logged in. Otherwise it runs exitSequence and shows
 * the connect dialog.
 */
final class SendGiftTask extends DeferredActionListener {

    final InboxScreen screen;

    SendGiftTask(InboxScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final void onTriggered() {
        if (screen.service.isLoggedIn()) {
            screen.screenManager.enqueue(new SendGiftDialog(screen.service));
        } else {
            screen.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(screen.exitSequence(), com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));
            screen.screenManager.enqueue(FacebookDialogFactory.createConnectDialog(screen.service));
        }
    }
}
