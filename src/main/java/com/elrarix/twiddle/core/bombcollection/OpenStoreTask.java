/*
 * Opens the coin shop from the coins bar, the same dialog ConfirmPurchaseTask shows when funds run
 * short.
 */
package com.elrarix.twiddle.core.bombcollection;

import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.popup.CoinShopDialog;

final class OpenStoreTask extends DeferredActionListener {
    final BombCollectionScreen screen;

    OpenStoreTask(BombCollectionScreen screen) {this.screen = screen;}

    @Override
    protected final void onTriggered() {
        screen.dialogQueue.enqueue(new CoinShopDialog(screen.game));
    }
}
