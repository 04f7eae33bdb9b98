// Stand-in for Play games' Events: keeps each event's count and moves the quests it counts toward.
package com.google.android.gms.games.event;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import java.util.HashMap;
import java.util.Map;

public final class Events {
    /** Every event's count so far. */
    public final Map<String, Long> counts = new HashMap<>();

    public synchronized void increment(GoogleApiClient client, String eventId, int count) {
        counts.merge(eventId, (long) count, Long::sum);
        Games.Quests.progress(eventId, count);
    }
}
