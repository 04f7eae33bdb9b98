package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.popup.CoinShopDialog;

final class ShowIntroTask extends DeferredActionListener {

    final MainMenuScreen screen;

    ShowIntroTask(MainMenuScreen var) {
        this.screen = var;
    }


    @Override
    protected final void onTriggered() {
        // Queues a coin shop dialog for the screen's game on its transitions queue.
        this.screen.transitions.enqueue(new CoinShopDialog(this.screen.game));
    }

}
