package com.elrarix.twiddle.core.listener;

import com.elrarix.twiddle.core.online.Callback;

/**
 * Receives friend events. NullFriendsListener is the implementation that ignores them all.
 */
public interface FriendsListener {

    public void onCount(int count);

    public void setListener(ErrorListener error);

    public void onLoad(Callback callback);

    /**
     * NullFriendsListener always answers false here.
     */
    public boolean isReady();
}
