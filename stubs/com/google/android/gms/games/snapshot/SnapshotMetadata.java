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

    /** getUniqueName */
    public String d() {
        return name;
    }

    /** getDescription */
    public String h() {
        return description;
    }

    /** getSnapshotId */
    public String i() {
        return name;
    }

    /** getPlayedTime */
    public long k() {
        return playedTime;
    }

    /** getLastModifiedTimestamp */
    public long l() {
        return lastModified;
    }
}
