package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.popup.OutOfLivesDialog;
import com.elrarix.twiddle.core.popup.RewardDialog;

final class ShowMenuTask extends DeferredActionListener {

    final MainMenuScreen screen;

    ShowMenuTask(MainMenuScreen var) {
        this.screen = var;
    }

    @Override
    protected final void onTriggered() {
        // Two routes out of the dialog: friends through the facebook check, or a life bought with
        // coins. Both use the screen's transitions queue.
        RewardDialog out = OutOfLivesDialog.buildOutOfLivesDialog(
                new FacebookCheckTask(this.screen.game, this.screen.transitions, this.screen.giftQueue),
                new ConsumeCoinsTask(this.screen.game, this.screen.transitions)
        );

        this.screen.transitions.enqueue(out);
    }

}
