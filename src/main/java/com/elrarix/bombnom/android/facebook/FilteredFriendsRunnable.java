/*
 * Runs on the UI thread from fetchInvitableFriends and starts an asynchronous Graph request for
 * the user's friends, passing the response to FilteredFriendsCallback.
 */
package com.elrarix.bombnom.android.facebook;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.elrarix.twiddle.core.online.Callback;

final class FilteredFriendsRunnable implements Runnable {
    final FacebookManager manager;
    final Callback callback;

    FilteredFriendsRunnable(FacebookManager manager, Callback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        final Bundle params = new Bundle();
        // Limits the response to id and name, the only two keys the callback reads with getString.
        params.putString("fields", "id,name");
        GraphRequest request = GraphRequest.newMyFriendsRequest(AccessToken.getCurrentAccessToken(), new FilteredFriendsCallback(this));
        // The parameters must be set before executeAsync, or the request goes out without the
        // field list.
        request.parameters = params;
        request.executeAsync();
    }
}
