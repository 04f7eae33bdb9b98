// Stand-in for Play games' Events: keeps each event's count and moves the quests it counts toward.
package com.google.android.gms.games.event;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.c_2;

import java.util.HashMap;
import java.util.Map;

public final class Events {
    /** Every event's count so far. */
    public final Map<String, Long> counts = new HashMap<>();

    /** increment */
    public synchronized void a(GoogleApiClient client, String eventId, int count) {
        counts.merge(eventId, (long) count, Long::sum);
        c_2.q.progress(eventId, count);
    }
}
