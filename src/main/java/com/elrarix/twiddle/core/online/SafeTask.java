/*
 * Runs a subclass's compute through the AsyncTask call and routes the outcome to a callback.
 * Success is delivered only while the task is not cancelled, and any RuntimeException becomes
 * onFailure.
 */
package com.elrarix.twiddle.core.online;

import com.badlogic.gdx.utils.async.AsyncTask;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SafeTask implements AsyncTask {
    private final Callback callback;
    private final AtomicBoolean cancelled = new AtomicBoolean(false);

    public SafeTask(Callback callback) {
        this.callback = callback;
    }

    protected abstract Object compute();

    @Override
    public final Object call() {
        Object data = null;
        try {
            data = this.compute();
            if (!cancelled.get()) {
                callback.onSuccess(data);
            }

        } catch (RuntimeException e) {
            callback.onFailure();
        }
        // This is null when compute threw.
        return data;
    }
}
