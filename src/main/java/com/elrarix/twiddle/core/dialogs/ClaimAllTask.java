/*
 * Claims every inbox message in one pass when triggered. Life requests are removed and their
 * sender ids are sent together in one sendLives call. Lives are added only while lives are not
 * full, and each gift adds 100 gems. The inbox is saved after the loop, and then the list is
 * either rebuilt or replaced by the empty layout.
 */
package com.elrarix.twiddle.core.dialogs;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.elrarix.bombnom.model.Message;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

import java.util.ArrayList;
import java.util.List;

final class ClaimAllTask extends DeferredActionListener {

    final InboxScreen screen;

    ClaimAllTask(InboxScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final void onTriggered() {
        // touchable is set to Touchable.disabled for the pass and is set back to Touchable.enabled
        // only when messages remain.
        screen.scrollPane.touchable = Touchable.disabled;
        List messages = screen.inbox.getMessages();
        List asks = new ArrayList();
        for (Message message : (List<Message>) messages) {
            switch (message.getType()) {
                case ASK_FOR_LIFE:
                    asks.add(message.senderId);
                    screen.inbox.removeById(message.id);
                    break;
                case LIFE:
                    // When lives are full a LIFE message is kept in the inbox, so the rebuilt list
                    // below still shows it.
                    if (!GameState.isLivesFull()) {
                        TwiddleGame.analytics.onLifeAccepted();
                        GameState.addLives(1);
                        screen.inbox.removeById(message.id);
                    }
                    break;
                case GIFT:
                    TwiddleGame.analytics.onGiftAccepted();
                    GameState.addGems(100);
                    screen.inbox.removeById(message.id);
                    break;
            }
        }
        screen.coreGame.save();
        if (screen.inbox.hasMessages()) {
            screen.messageGroup.clearChildren();
            screen.populateMessages();
            screen.scrollPane.touchable = Touchable.enabled;
        } else {
            screen.showEmptyInbox();
        }
        // sendLives is called only when at least one request was found, with sender ids in the
        // order the messages were read.
        if (!asks.isEmpty()) {
            screen.service.sendLives(asks);
        }
    }
}
