// Stand-in for Play games' Snapshots.OpenSnapshotResult.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.v;

public final class k implements v {
    private final Status status;
    private final Snapshot snapshot;

    k(Status status, Snapshot snapshot) {
        this.status = status;
        this.snapshot = snapshot;
    }

    /** getStatus */
    public Status a() {
        return status;
    }

    /** getSnapshot */
    public Snapshot c() {
        return snapshot;
    }

    /** getConflictId: none, as one device never conflicts with itself. */
    public String d() {
        return null;
    }

    /** getConflictingSnapshot */
    public Snapshot e() {
        return null;
    }
}
