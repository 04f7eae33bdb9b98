/*
 * Handles accepting a gem gift from the inbox. When it fires, it removes the message row and the
 * stored message, logs the acceptance, grants 100 gems, saves the game, and switches to the
 * empty-inbox view once no messages remain.
 */
package com.elrarix.twiddle.core.dialogs;

import com.elrarix.bombnom.model.Message;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class AcceptGemsAction extends DeferredActionListener {
    final InboxScreen screen;
    final com.badlogic.gdx.scenes.scene2d.Group group;
    final Message message;

    AcceptGemsAction(InboxScreen inboxScreen, com.badlogic.gdx.scenes.scene2d.Group group, Message message) {
        this.screen = inboxScreen;
        this.group = group;
        this.message = message;
    }

    @Override
    protected final void onTriggered() {
        group.remove();
        screen.refreshMessageLayout();
        screen.inbox.removeById(message.id);
        TwiddleGame.analytics.onGiftAccepted();
        GameState.addGems(100);
        screen.coreGame.save();
        // Checked after removeById, so accepting the last message is what brings up the empty
        // view.
        if (!screen.inbox.hasMessages()) {
            screen.showEmptyInbox();
        }
    }
}
