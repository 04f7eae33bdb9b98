/*
 * Runs on the UI thread from loadFriends and starts an asynchronous Graph request for the user's
 * friends, passing the response to FriendsGraphCallback.
 */
package com.elrarix.bombnom.android.facebook;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.elrarix.twiddle.core.online.Callback;

final class FriendsLoadRunnable implements Runnable {
    final FacebookManager manager;
    final Callback callback;

    FriendsLoadRunnable(FacebookManager manager, Callback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        final Bundle params = new Bundle();
        // Asks only for id and name, the two keys the callback reads from each entry.
        params.putString("fields", "id,name");
        GraphRequest request = GraphRequest.newMyFriendsRequest(AccessToken.getCurrentAccessToken(), new FriendsGraphCallback(this));
        // The parameters must be in place before executeAsync sends the request.
        request.parameters = params;
        request.executeAsync();
    }
}
