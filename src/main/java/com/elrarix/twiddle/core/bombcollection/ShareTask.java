/*
 * Shares the purchased bomb on Facebook from the reward dialog's share button; nothing in the
 * collection changes.
 */
package com.elrarix.twiddle.core.bombcollection;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class ShareTask extends DeferredActionListener {
    final ConfirmPurchaseTask confirm;
    ShareTask(ConfirmPurchaseTask confirm) {this.confirm = confirm;}

    @Override
    protected final void onTriggered() {
        TwiddleGame.facebook.shareBuy(confirm.buy.nom);
    }
}
