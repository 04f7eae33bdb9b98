/*
 * Turns the Graph friends response started by FriendsLoadRunnable into FacebookUser entries in the
 * manager's cache, then reports that cache to loadFriends' callback.
 */
package com.elrarix.bombnom.android.facebook;

import android.widget.Toast;

import com.facebook.GraphRequest.GraphJSONArrayCallback;
import com.facebook.GraphResponse;
import com.elrarix.twiddle.core.facebook.FacebookUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class FriendsGraphCallback implements GraphJSONArrayCallback {
    final FriendsLoadRunnable loadRunnable;

    FriendsGraphCallback(FriendsLoadRunnable loadRunnable) {
        this.loadRunnable = loadRunnable;
    }

    @Override
    public void onCompleted(JSONArray objects, GraphResponse response) {
        // A null response.error counts as success; otherwise onFailure is called.
        if (response.error == null) {
            try {
                for (int i = 0; i < objects.length(); i++) {
                    JSONObject current = objects.getJSONObject(i);
                    loadRunnable.manager.friends.add(new FacebookUser(current.getString("id"),
                            current.getString("name")));
                }
            } catch (JSONException e) {
                Toast.makeText(loadRunnable.manager.activity, "Unable to load friends at this time", Toast.LENGTH_SHORT).show();
            }
            // Passes the live cache list rather than a copy, matching what loadFriends returns on
            // later calls.
            loadRunnable.callback.onSuccess(loadRunnable.manager.friends);
        } else {
            // The response error is not passed on.
            loadRunnable.callback.onFailure();
        }
    }
}
