/*
 * Handles replying to an inbox message by sending a life back. It removes the row and the stored
 * message, calls sendLives with a one-element list holding that message's sender, and shows the
 * empty-inbox view once the inbox is empty. Unlike the accept actions, it grants nothing locally
 * and does not save the game.
 */
package com.elrarix.twiddle.core.dialogs;

import com.elrarix.bombnom.model.Message;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

import java.util.Collections;

final class MessageDismissAction extends DeferredActionListener {
    final InboxScreen screen;
    final com.badlogic.gdx.scenes.scene2d.Group group;
    final Message message;

    MessageDismissAction(InboxScreen inboxScreen, com.badlogic.gdx.scenes.scene2d.Group group, Message message) {
        this.screen = inboxScreen;
        this.group = group;
        this.message = message;
    }

    @Override
    protected final void onTriggered() {
        group.remove();
        this.screen.refreshMessageLayout();
        screen.inbox.removeById(message.id);
        this.screen.service.sendLives(Collections.singletonList(message.senderId));
        if (!this.screen.inbox.hasMessages()) {
            this.screen.showEmptyInbox();
        }
    }
}
