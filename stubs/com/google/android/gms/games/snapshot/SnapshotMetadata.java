// Stand-in for Play games' SnapshotMetadata.
package com.google.android.gms.games.snapshot;

public final class SnapshotMetadata {
    private final String name;
    private final String description;
    private final long playedTime;
    private final long lastModified;

    SnapshotMetadata(String name, String description, long playedTime, long lastModified) {
        this.name = name;
        this.description = description;
        this.playedTime = playedTime;
        this.lastModified = lastModified;
    }

    public String getUniqueName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the unique name in this stub, whereas in Play games the snapshot id is a separate
     * value from the unique name.
     */
    public String getSnapshotId() {
        return name;
    }

    public long getPlayedTime() {
        return playedTime;
    }

    public long getLastModifiedTimestamp() {
        return lastModified;
    }
}
