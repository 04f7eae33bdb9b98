package com.elrarix.bombnom.android.save;

import android.widget.Toast;

import io.protostuff.ProtobufIOUtil;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.elrarix.bombnom.model.GameState;
import com.elrarix.twiddle.android.TwiddleActivity;
import com.elrarix.twiddle.core.TwiddleGame;

import java.io.IOException;

/**
 * Helpers for reading snapshot contents and logging snapshot metadata.
 */
public final class SnapshotUtil {
    /**
     * A null snapshot, an IOException while reading it, or bytes that don't parse give the local
     * save. A snapshot with no bytes gives a new, empty GameState.
     */
    public static GameState fromSnapshot(TwiddleActivity activity, Snapshot snapshot) {
        byte[] bytes;
        GameState data = new GameState();
        if (snapshot != null)
        {
            try {
                bytes = snapshot.getSnapshotContents().readFully();
                TwiddleGame.logDebug("LOADED DATA FROM SAVE API");
                if (bytes != null && bytes.length > 0) {
                    try {
                        // If parsing throws, a toast is shown, the snapshot is deleted through
                        // Games.Snapshots.delete and the local save is returned instead.
                        ProtobufIOUtil.mergeFrom(bytes, data, GameState.getSchema());
                    }
                    catch (Throwable throwable) {
                        //Saved data is corrupt and unusable. This runs on a worker thread, so the toast is posted to the UI thread.
                        activity.runOnUiThread(() -> Toast.makeText(activity, "Proto Exception - Deleting, Restart Needed", Toast.LENGTH_LONG).show());
                        Games.Snapshots.delete(activity.apiClient, snapshot.getMetadata());
                        data = com.elrarix.twiddle.core.GameState.getSave();
                    }
                }
            }
            catch (IOException e) {
                data = com.elrarix.twiddle.core.GameState.getSave();
            }
        }
        else {
            data = com.elrarix.twiddle.core.GameState.getSave();
        }

        return data;
    }

    /**
     * Debug aid that prints five metadata fields on one line.
     */
    static void logSnapshot(Snapshot snapshot)
    {
        SnapshotMetadata mt = snapshot.getMetadata();
        TwiddleGame.logDebug(mt.getSnapshotId() + " " + mt.getDescription() + " " + mt.getPlayedTime() + " " + mt.getUniqueName() + " " + mt.getLastModifiedTimestamp());
    }
}
