// Stand-in for Play games' SnapshotMetadataChange: the description and played time to commit.
package com.google.android.gms.games.snapshot;

public final class d {
    final String description;
    final Long playedTime;

    d(String description, Long playedTime) {
        this.description = description;
        this.playedTime = playedTime;
    }
}
