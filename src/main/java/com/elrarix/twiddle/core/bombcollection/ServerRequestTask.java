/*
 * When triggered, enqueues a Facebook connect dialog on the parent slot's screen dialog queue. Its
 * result goes to a RequestCallback that holds this task, so MainThreadStep can reach the game and
 * stage through parent.screen.
 */
package com.elrarix.twiddle.core.bombcollection;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.popup.FacebookDialogFactory;

final class ServerRequestTask extends DeferredActionListener {
    final BombNomSlot parent;
    final BombCollectionScreen screen;

    ServerRequestTask(BombNomSlot parent, BombCollectionScreen screen) {
        this.parent = parent;
        this.screen = screen;
    }

    @Override
    protected final void onTriggered() {
        parent.screen.dialogQueue
                .enqueue(FacebookDialogFactory.createConnectDialog(TwiddleGame.facebook, new RequestCallback(this)));
    }
}
