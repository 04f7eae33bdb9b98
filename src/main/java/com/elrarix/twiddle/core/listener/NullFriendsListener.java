package com.elrarix.twiddle.core.listener;

import com.elrarix.twiddle.core.online.Callback;

/**
 * Null object for FriendsListener. It is never ready and ignores every event, so callers can hold
 * one instead of null.
 */
public final class NullFriendsListener implements FriendsListener {

    /**
     * Always false, whatever events have arrived.
     */
    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void onCount(int count) {
    }

    @Override
    public final void setListener(ErrorListener error) {
    }

    @Override
    public final void onLoad(Callback callback) {
    }
}
