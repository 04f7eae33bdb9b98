// Stand-in for Play services' Status.
package com.google.android.gms.common.api;

public final class Status {
    /** 0 for success */
    public final int statusCode;
    public final String statusMessage;

    public Status(int code, String message) {
        statusCode = code;
        statusMessage = message;
    }

    public boolean isSuccess() {
        // Only 0 succeeds; Play services also counts negative codes as success.
        return statusCode == 0;
    }
}
