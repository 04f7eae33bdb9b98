// Stand-in for Play games' Achievements: keeps which achievements are revealed and unlocked.
package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public final class Achievements {
    public static final String REVEALED = "revealed";
    public static final String UNLOCKED = "unlocked";

    /** Each achievement's state, REVEALED or UNLOCKED; hidden ones are absent. */
    public final Map<String, String> states = new HashMap<>();

    public synchronized void unlock(GoogleApiClient client, String achievementId) {
        states.put(achievementId, UNLOCKED);
    }

    public synchronized void reveal(GoogleApiClient client, String achievementId) {
        states.putIfAbsent(achievementId, REVEALED);
    }

    public Intent getAchievementsIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
    }
}
