// Stand-in for Play games' SnapshotMetadataChange: the description and played time to commit.
package com.google.android.gms.games.snapshot;

public final class SnapshotMetadataChange {
    public static final class Builder {
        public String description;
        public Long playedTime;

        public SnapshotMetadataChange build() {
            return new SnapshotMetadataChange(description, playedTime);
        }
    }

    final String description;
    final Long playedTime;

    SnapshotMetadataChange(String description, Long playedTime) {
        this.description = description;
        this.playedTime = playedTime;
    }
}
