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
            screen.a(com.badlogic.gdx.h.a.a.a_2.a(screen.exitSequence(), com.badlogic.gdx.h.a.a.a_2.a()));
            screen.screenManager.enqueue(FacebookDialogFactory.createConnectDialog(screen.service));
        }
    }
}
