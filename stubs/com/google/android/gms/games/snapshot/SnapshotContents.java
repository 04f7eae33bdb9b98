// Stand-in for Play games' SnapshotContents: the bytes of an open snapshot.
package com.google.android.gms.games.snapshot;

public final class SnapshotContents {
    byte[] data;

    SnapshotContents(byte[] data) {
        this.data = data;
    }

    public boolean writeBytes(byte[] content) {
        data = content.clone();
        return true;
    }

    public byte[] readFully() throws java.io.IOException {
        return data.clone();
    }
}
