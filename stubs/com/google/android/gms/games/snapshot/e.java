// Stand-in for Play games' SnapshotMetadataChange.Builder.
package com.google.android.gms.games.snapshot;

public final class e {
    /** description */
    public String a;
    /** played time */
    public Long b;

    /** build */
    public d a() {
        return new d(a, b);
    }
}
