/*
 * Listener with an empty onTriggered, used for the shared NO_OP instance.
 */
package com.elrarix.twiddle.core.actions;

public final class NoOpDeferredActionListener extends DeferredActionListener {
    @Override
    public void onTriggered() {}
}
