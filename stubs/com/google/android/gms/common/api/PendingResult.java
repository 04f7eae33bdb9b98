// Stand-in for Play services' PendingResult: the result is ready at once; a result callback runs on
// the main thread.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public final class PendingResult {
    private final v result;

    public PendingResult(v result) {
        this.result = result;
    }

    /** await */
    public v a() {
        return result;
    }

    /** await with a timeout */
    public v a(long time, TimeUnit unit) {
        return result;
    }

    /** setResultCallback */
    public void a(w callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(result));
    }
}
