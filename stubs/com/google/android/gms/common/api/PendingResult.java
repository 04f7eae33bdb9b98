// Stand-in for Play services' PendingResult: the result is ready at once; a result callback runs on
// the main thread.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public final class PendingResult {
    private final Result result;

    public PendingResult(Result result) {
        this.result = result;
    }

    public Result await() {
        return result;
    }

    public Result await(long time, TimeUnit unit) {
        return result;
    }

    public void setResultCallback(ResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
