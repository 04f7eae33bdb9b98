/*
 * Queues a searching-match dialog for the screen reached through its ChooseStartStep when its
 * listener fires.
 */
package com.elrarix.twiddle.core.match;

import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.popup.MatchDialog;

final class ShowBoardStep extends DeferredActionListener {
    final ChooseStartStep parent;

    ShowBoardStep(ChooseStartStep parent) {
        this.parent = parent;
    }

    @Override
    protected final void onTriggered() {
        // The dialog goes onto the queue rather than straight onto the stage.
        MatchDialog searching = MatchDialog.createSearchingMatch(parent.screen.game, parent.screen.stage);
        // visible is cleared before the dialog is added to the popups.
        searching.visible = false;
        parent.screen.dialogQueue.enqueue(searching);
    }
}
