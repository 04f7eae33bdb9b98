/*
 * When triggered, trades 1000 currency for one extra life and saves to the cloud, or, if the
 * player holds less, queues the coin shop dialog instead.
 */
package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.popup.CoinShopDialog;

public final class ConsumeCoinsTask extends DeferredActionListener {
    private final TwiddleGame service;
    private final DialogQueue queue;

    public ConsumeCoinsTask(TwiddleGame game, DialogQueue queue) {
        this.service = game;
        this.queue = queue;
    }

    @Override
    protected final void onTriggered() {
        // At exactly 1000 the trade goes through, e.g. 1000 leaves 0; the save runs only after
        // both changes.
        if(GameState.getTotalCurrency() >= 1000L) {
            GameState.addLives(1);
            GameState.spendCurrency(1000);
            TwiddleGame.cloudSave.save();
        } else {
            this.queue.enqueue(new CoinShopDialog(this.service));
        }
    }

}
