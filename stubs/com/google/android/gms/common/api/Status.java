// Stand-in for Play services' Status.
package com.google.android.gms.common.api;

public final class Status {
    /** status code, 0 for success */
    public final int g;
    /** status message */
    public final String h;

    public Status(int code, String message) {
        g = code;
        h = message;
    }

    /** isSuccess */
    public boolean b() {
        return g == 0;
    }
}
