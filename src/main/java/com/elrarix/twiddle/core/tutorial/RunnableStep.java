/*
 * Adapts a Runnable to a DeferredActionListener, running it whenever onTriggered is called.
 */
package com.elrarix.twiddle.core.tutorial;

import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class RunnableStep extends DeferredActionListener {
    final Runnable runnable;

    RunnableStep(Runnable runnable) {

        this.runnable = runnable;
    }

    @Override
    protected final void onTriggered() {
        runnable.run();
    }
}
