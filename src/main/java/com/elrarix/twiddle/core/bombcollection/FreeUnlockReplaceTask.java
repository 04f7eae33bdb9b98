/*
 * Opens the name chooser for a newly unlocked free bomb and hands the choice to PlayerSlotSetup.
 */
package com.elrarix.twiddle.core.bombcollection;

import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.match.NameDialogs;

final class FreeUnlockReplaceTask extends DeferredActionListener {
    final FreeUnlockDoneTask done;

    FreeUnlockReplaceTask(FreeUnlockDoneTask done) {this.done = done;}

    @Override
    protected final void onTriggered() {
        // The screen is reached through the done and unlock chain set up when FreeUnlockDoneTask
        // rewired the slot.
        done.unlock.slot.screen.dialogQueue.enqueue(NameDialogs.createNameChooser(done.unlock.nom, new PlayerSlotSetup(this)));
    }
}
