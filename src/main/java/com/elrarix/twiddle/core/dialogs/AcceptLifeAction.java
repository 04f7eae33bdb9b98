/*
 * Handles accepting a life gift from the inbox. If lives are already full, it leaves the message
 * in place, queues a reward-style notice with an OK button, and hides the inbox screen. Otherwise
 * it removes the row and the stored message, logs the acceptance, adds one life, saves the game,
 * and shows the empty-inbox view when nothing is left.
 */
package com.elrarix.twiddle.core.dialogs;

import com.elrarix.bombnom.model.Message;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.game.flow.DialogQueue;
import com.elrarix.twiddle.core.popup.DialogSequenceAction;
import com.elrarix.twiddle.core.popup.RewardDialog;
import com.elrarix.twiddle.core.popup.RewardDialogBuilder;

final class AcceptLifeAction extends DeferredActionListener {
    final InboxScreen screen;
    final com.badlogic.gdx.scenes.scene2d.Group group;
    final Message message;

    AcceptLifeAction(InboxScreen inboxScreen, com.badlogic.gdx.scenes.scene2d.Group group, Message message) {
        this.screen = inboxScreen;
        this.group = group;
        this.message = message;
    }

    @Override
    protected final void onTriggered() {
        // Nothing is removed, granted or saved on this branch, so the gift stays in the stored
        // inbox and can be accepted later.
        if (GameState.isLivesFull()) {
            DialogQueue queue = screen.screenManager;
            final DialogQueue sequenceQueue = screen.screenManager;
            final InboxScreen screen = this.screen;
            RewardDialogBuilder builder = new RewardDialogBuilder("Full Lives!",
                    "It looks like you already have the\nmaximum number of lives possible!\nBut not to worry, we will store these\nfor you so you can use them later!");
            com.badlogic.gdx.scenes.scene2d.ui.Button okButton = RewardDialog.createAwesomeButton("OK");
            okButton.addListener(new ButtonFeedbackListener(okButton));
            // The OK button hands the same screenManager queue that receives the notice, plus the
            // inbox screen, to DialogSequenceAction.
            okButton.addListener(new DialogSequenceAction(sequenceQueue, screen));
            builder.rewardIcon = TwiddleGame.getGameAssets().createImage("dialogIconLives");
            builder.isFree = true;
            queue.enqueue(builder.addLeftActor(okButton).build());
            // Plays the inbox's hide sequence and then removes it from the stage, so the queued
            // notice takes the inbox's place.
            screen.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(screen.hideSequence(), com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));
        } else {
            // This follows the same order as accepting gems: the row, the layout, the stored
            // message, then the reward and the save.
            group.remove();
            screen.refreshMessageLayout();
            screen.inbox.removeById(message.id);
            TwiddleGame.analytics.onLifeAccepted();
            GameState.addLives(1);
            screen.coreGame.save();
            if (!screen.inbox.hasMessages()) {
                screen.showEmptyInbox();
            }
        }
    }
}
