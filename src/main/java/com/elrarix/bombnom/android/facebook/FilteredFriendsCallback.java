/*
 * Handles the Graph friends response on the first fetchInvitableFriends call. It fills the
 * manager's friends cache, then returns a copy without the friends who are still in gift cooldown,
 * so later calls can filter from the cache directly.
 */
package com.elrarix.bombnom.android.facebook;

import android.widget.Toast;

import com.facebook.GraphRequest.GraphJSONArrayCallback;
import com.facebook.GraphResponse;
import com.elrarix.twiddle.core.facebook.FacebookUser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class FilteredFriendsCallback implements GraphJSONArrayCallback {
    final FilteredFriendsRunnable runnable;

    FilteredFriendsCallback(FilteredFriendsRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onCompleted(JSONArray objects, GraphResponse response) {
        if (response.error == null) {
            try {
                // Loaded before parsing. The call also removes expired cooldown entries and saves
                // the list.
                List filtered = FacebookManager.getGiftCooldownFriends();

                for (int i = 0; i < objects.length(); i++) {
                    JSONObject current = objects.getJSONObject(i);
                    // All friends go into the cache, including those filtered out of this answer.
                    // If parsing fails, friends added before the bad entry stay cached.
                    runnable.manager.friends.add(new FacebookUser(current.getString("id"),
                            current.getString("name")));
                }
                // A copy is filtered so the cache still holds every friend.
                List filteredSearchResults = new ArrayList(runnable.manager.friends);
                for (Iterator e = filteredSearchResults.iterator(); e.hasNext();) {
                    FacebookUser fbFriend = (FacebookUser) e.next();
                    long id = Long.parseLong(fbFriend.id);
                    if (filtered.contains(id)) {
                        e.remove();
                    }
                }
                runnable.callback.onSuccess(filteredSearchResults);
            } catch (JSONException e) {
                Toast.makeText(runnable.manager.activity, "Unable to load friends at this time", Toast.LENGTH_SHORT).show();
                // A parse failure still reports success, but with null, so callers must handle a
                // null list.
                runnable.callback.onSuccess(null);
            }
        }
        else {
            System.out.println(response.error);
            // The error is only printed, and onFailure receives no details.
            runnable.callback.onFailure();
        }
    }
}
