// Stand-in for Play games' Players: the signed-in player from the account data.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class Players {
    public String getCurrentPlayerId(GoogleApiClient client) {
        Player player = getCurrentPlayer(client);
        return player == null ? null : player.getPlayerId();
    }

    /** Null when no player is signed in. */
    public Player getCurrentPlayer(GoogleApiClient client) {
        JSONObject player = GoogleApiClient.data().optJSONObject("player");
        return player == null ? null : new Player(player.optString("id"), player.optString("name"), player.optString("icon", null));
    }
}
