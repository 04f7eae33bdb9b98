package com.elrarix.bombnom.android.facebook;

import android.widget.Toast;

import com.facebook.am;
import com.facebook.av;
import com.elrarix.twiddle.core.facebook.FacebookUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the shared friends cache from the graph response.
 */
final class FriendsGraphCallback implements am {
    final FriendsLoadRunnable loadRunnable;

    FriendsGraphCallback(FriendsLoadRunnable loadRunnable) {
        this.loadRunnable = loadRunnable;
    }

    @Override
    public void a(JSONArray objects, av response) {
        // A null response.b counts as success; otherwise onFailure is called.
        if (response.b == null) {
            try {
                for (int i = 0; i < objects.length(); i++) {
                    JSONObject current = objects.getJSONObject(i);
                    loadRunnable.manager.friends.add(new FacebookUser(current.getString("id"),
                            current.getString("name")));
                }
            } catch (JSONException e) {
                Toast.makeText(loadRunnable.manager.activity, "Unable to load friends at this time", Toast.LENGTH_SHORT).show();
            }
            loadRunnable.callback.onSuccess(loadRunnable.manager.friends);
        } else {
            loadRunnable.callback.onFailure();
        }
    }
}
