/*
 * Saves and loads game state locally every time and, when the activity's Google API client is
 * connected, also in a Play Games snapshot through background tasks on an AsyncExecutor.
 */
package com.elrarix.bombnom.android.save;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtobufIOUtil;
import com.elrarix.bombnom.model.GameState;
import com.elrarix.twiddle.android.TwiddleActivity;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.tracking.CloudSave;
import com.elrarix.twiddle.core.online.Callback;

public final class CloudSaveManager implements CloudSave {
    private final com.badlogic.gdx.utils.async.AsyncExecutor executor = new com.badlogic.gdx.utils.async.AsyncExecutor();
    /**
     * Reused by each save, so it must be cleared before the next serialization.
     */
    private final LinkedBuffer buffer = LinkedBuffer.allocate();

    final TwiddleActivity activity;

    public CloudSaveManager(TwiddleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void save() {
        // The local save always happens first, even when offline.
        com.elrarix.twiddle.core.GameState.save();
        if (activity.apiClient.isConnected()) {
            TwiddleGame.logDebug("---Attempting to save data");

            try {
                // Serialization runs on the caller's thread, and only the finished byte array goes
                // to the task, so the background write never touches the shared buffer.
                byte[] data = ProtobufIOUtil.toByteArray(com.elrarix.twiddle.core.GameState.getSave(), GameState.getSchema(), buffer);
                TwiddleGame.logDebug("Data "+data.length);
                executor.submit(new SaveWriteTask(this, data));
            }
            finally {
                // buffer.clear() sits in finally, so it runs even when serialising the save throws.
                buffer.clear();
            }
        }
    }

    @Override
    public final void load(Callback callback) {
        // The local state loads right away. The snapshot result arrives later through the
        // callback, and when the client is not connected, the callback is not called.
        com.elrarix.twiddle.core.GameState.load();
        if (activity.apiClient.isConnected()) {
            TwiddleGame.logDebug("+++Attempting to load data");
            executor.submit(new SnapshotLoadTask(activity, callback));
        }
    }
}
