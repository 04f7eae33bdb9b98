package com.elrarix.twiddle.core.popup;

import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

/** Add the given number of gems and play the effect. */
final class RewardLivesAction extends DeferredActionListener {
    final int amount;

    /**
     * The amount is passed on unchecked, so zero or negative values reach addGems as given.
     */
    RewardLivesAction(int amount) {
        this.amount = amount;
    }

    @Override protected final void onTriggered() {
        // Give the player extra gems
        GameState.addGems(amount);
        // The effect plays after the gems have been added.
        TwiddleGame.cloudSave.save();
    }
}
