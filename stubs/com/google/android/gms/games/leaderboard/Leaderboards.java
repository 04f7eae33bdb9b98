// Stand-in for Play games' Leaderboards: keeps the best score submitted to each leaderboard.
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public final class Leaderboards {
    /** The best score submitted to each leaderboard. */
    public final Map<String, Long> scores = new HashMap<>();

    public synchronized void submitScore(GoogleApiClient client, String leaderboardId, long score) {
        scores.merge(leaderboardId, score, Math::max);
    }

    public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
    }
}
