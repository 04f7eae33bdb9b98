package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.popup.OutOfLivesDialog;
import com.elrarix.twiddle.core.popup.RewardDialog;

final class ShowOutOfLivesTask extends DeferredActionListener {

    final MainMenuScreen screen;

    ShowOutOfLivesTask(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final void onTriggered() {
        // Two routes out of the dialog: friends through the facebook check, or a life bought with
        // coins. Both use the screen's dialog queue.
        RewardDialog out = OutOfLivesDialog.buildOutOfLivesDialog(
                new FacebookCheckTask(this.screen.game, this.screen.dialogQueue, this.screen.inbox),
                new ConsumeCoinsTask(this.screen.game, this.screen.dialogQueue)
        );

        this.screen.dialogQueue.enqueue(out);
    }

}
