/*
 * When triggered, builds the searching-for-match dialog from the flow's screen game and stage,
 * marks it not dismissable, and adds it to that screen's dialog queue.
 */
package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.popup.MatchDialog;

final class ShowSearchingMatchTask extends DeferredActionListener {

    final PlayNowAction flow;

    ShowSearchingMatchTask(PlayNowAction flow) {
        this.flow = flow;
    }

    @Override
    protected final void onTriggered() {
        // Reaches the screen through the flow, so flow.screen must be set before this fires.
        MatchDialog matchDialog = MatchDialog.createSearchingMatch(this.flow.screen.game, this.flow.screen.stage);
        matchDialog.dismissable = false;
        this.flow.screen.dialogQueue.enqueue(matchDialog);
    }
}
