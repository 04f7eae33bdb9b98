// Stand-in for Play games' Snapshots (saved games): keeps each snapshot's bytes and metadata in
// memory, so a snapshot written can be opened again. Opening a missing snapshot creates it.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

public final class Snapshots {
    /** The committed snapshots by name. */
    public final Map<String, Snapshot> saved = new HashMap<>();

    /** open */
    public synchronized PendingResult a(GoogleApiClient client, String name) {
        Snapshot stored = saved.get(name);
        if (stored == null) {
            stored = new Snapshot(new SnapshotMetadata(name, "", 0L, System.currentTimeMillis()), new byte[0]);
            saved.put(name, stored);
        }
        return new PendingResult(new k(new Status(0, "STATUS_OK"), stored.copy()));
    }

    /** resolveConflict */
    public PendingResult a(GoogleApiClient client, String conflictId, Snapshot snapshot) {
        return a(client, snapshot.b().d());
    }

    /** commitAndClose */
    public synchronized PendingResult a(GoogleApiClient client, Snapshot snapshot, d change) {
        SnapshotMetadata old = snapshot.b();
        SnapshotMetadata metadata = new SnapshotMetadata(old.d(),
                change.description != null ? change.description : old.h(),
                change.playedTime != null ? change.playedTime : old.k(), System.currentTimeMillis());
        Snapshot committed = new Snapshot(metadata, snapshot.c().data);
        saved.put(metadata.d(), committed);
        return new PendingResult(new k(new Status(0, "STATUS_OK"), committed.copy()));
    }

    /** delete */
    public synchronized PendingResult a(GoogleApiClient client, SnapshotMetadata metadata) {
        saved.remove(metadata.d());
        return new PendingResult(new k(new Status(0, "STATUS_OK"), null));
    }
}
