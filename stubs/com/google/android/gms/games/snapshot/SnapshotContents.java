// Stand-in for Play games' SnapshotContents: the bytes of an open snapshot.
package com.google.android.gms.games.snapshot;

public final class SnapshotContents {
    byte[] data;

    SnapshotContents(byte[] data) {
        this.data = data;
    }

    /** writeBytes */
    public boolean a(byte[] content) {
        data = content.clone();
        return true;
    }

    /** readFully */
    public byte[] d() throws java.io.IOException {
        return data.clone();
    }
}
