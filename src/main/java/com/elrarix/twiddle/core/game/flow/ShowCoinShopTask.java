package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.popup.CoinShopDialog;

final class ShowCoinShopTask extends DeferredActionListener {

    final MainMenuScreen screen;

    ShowCoinShopTask(MainMenuScreen screen) {
        this.screen = screen;
    }


    @Override
    protected final void onTriggered() {
        // Queues a coin shop dialog for the screen's game on its dialog queue.
        this.screen.dialogQueue.enqueue(new CoinShopDialog(this.screen.game));
    }

}
