/*
 * Handles taps on a slot bought during this visit by opening the name chooser for that bomb; the
 * choice runs ReplaceSlotAfterShareTask.
 */
package com.elrarix.twiddle.core.bombcollection;

import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.match.NameDialogs;

final class ShowReplaceTask extends DeferredActionListener {
    final ConfirmPurchaseTask confirm;

    ShowReplaceTask(ConfirmPurchaseTask confirm) {this.confirm = confirm;}

    @Override
    protected final void onTriggered() {
        confirm.buy.slot.screen.dialogQueue.enqueue(NameDialogs.createNameChooser(confirm.buy.nom, new ReplaceSlotAfterShareTask(this)));
    }
}
