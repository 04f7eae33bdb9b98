/*
 * Background load that CloudSaveManager.load submits. It opens the "superbombnoms" snapshot,
 * converts it through SnapshotUtil.fromSnapshot and closes it, falling back to the local save when
 * the open gives no result. The callback is handed to SafeTask.
 */
package com.elrarix.bombnom.android.save;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.Snapshots.OpenSnapshotResult;
import com.elrarix.bombnom.model.GameState;
import com.elrarix.twiddle.android.TwiddleActivity;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.online.Callback;
import com.elrarix.twiddle.core.online.SafeTask;

import java.util.concurrent.TimeUnit;

public final class SnapshotLoadTask extends SafeTask {
    private final TwiddleActivity activity;

    public SnapshotLoadTask(TwiddleActivity activity, Callback callback) {
        super(callback);
        this.activity = activity;
    }

    @Override
    protected final Object compute() {
        TwiddleGame.logDebug("Doing load");
        // Waits up to 10 seconds, longer than the 3 seconds the save task allows.
        OpenSnapshotResult result = (OpenSnapshotResult) Games.Snapshots.open(activity.apiClient, "superbombnoms").await(10L, TimeUnit.SECONDS);
        GameState data;
        if (result != null) {
            TwiddleGame.logDebug("Result Code: "+result.getStatus().statusCode);
            // fromSnapshot also covers a null snapshot and unreadable data by returning the local
            // save.
            data = SnapshotUtil.fromSnapshot(activity, result.getSnapshot());
            // The load only reads the snapshot, so it is closed without changes.
            if (result.getSnapshot() != null) {
                Games.Snapshots.discardAndClose(activity.apiClient, result.getSnapshot());
            }
        }
        else {
            // With no result at all, the task returns the local save that CloudSaveManager.load
            // already loaded.
            data = com.elrarix.twiddle.core.GameState.getSave();
        }
        return data;
    }
}
