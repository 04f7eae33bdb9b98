/*
 * Listener that, once DeferredActionListener triggers it, calls onCancelled on the match dialog it
 * was built with.
 */
package com.elrarix.twiddle.core.popup;

import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class CancelSearchAction extends DeferredActionListener
{
    CancelSearchAction(MatchDialog matchDialog)
    {
        matchmaking = matchDialog;
    }

    @Override
    protected final void onTriggered()
    {
        matchmaking.onCancelled();
    }

    final MatchDialog matchmaking;
}
