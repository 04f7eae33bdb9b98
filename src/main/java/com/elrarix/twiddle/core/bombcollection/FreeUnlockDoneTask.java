/*
 * Grants the free bomb when the reward dialog's Awesome button is tapped: removes the FREE button,
 * records and saves the item, and rewires the slot so later taps open the name chooser through
 * FreeUnlockReplaceTask.
 */
package com.elrarix.twiddle.core.bombcollection;

import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class FreeUnlockDoneTask extends DeferredActionListener {
    final FreeUnlockTask unlock;

    FreeUnlockDoneTask(FreeUnlockTask unlock) {this.unlock = unlock;}

    @Override
    protected final void onTriggered() {
        unlock.freeButton.remove();
        TwiddleGame.analytics.onFreeUnlock();
        GameState.addItemIfAbsent(unlock.nom.id, unlock.nom.name);
		TwiddleGame.cloudSave.save();
        // Clearing drops FreeUnlockTask so the reward cannot be claimed again.
        unlock.slot.clearListeners();
        unlock.slot.addListener(new ButtonFeedbackListener(unlock.slot));
        unlock.slot.addListener(new FreeUnlockReplaceTask(this));
    }
}
