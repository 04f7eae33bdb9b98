/*
 * When the in-app dialog queued by DataLoadListener triggers it, this adds SetReadyAction to the
 * intro stage after 0.5 s, and that action then sets dataReady.
 */
package com.elrarix.twiddle.core.startup;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class DelayedDataTransition extends DeferredActionListener {
    final DataLoadListener listener;

    DelayedDataTransition(DataLoadListener listener) {
        this.listener = listener;
    }

    @Override
    protected final void onTriggered() {
        listener.intro.stage.addAction(
                Actions.delay(0.5f, new SetReadyAction(this)));
    }
}
