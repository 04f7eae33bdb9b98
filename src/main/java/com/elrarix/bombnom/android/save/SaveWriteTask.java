/*
 * Background task that CloudSaveManager.save submits with an already serialized save and that
 * writes it to the "superbombnoms" snapshot. The first open waits at most 3 seconds, and a null
 * result skips all work. The task always returns null.
 */
package com.elrarix.bombnom.android.save;

import com.badlogic.gdx.utils.async.AsyncTask;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.Snapshots.OpenSnapshotResult;
import com.elrarix.twiddle.core.TwiddleGame;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Opens the snapshot and settles conflicts by keeping the copy with the larger metadata
 * getPlayedTime() value. It then writes the serialized save and commits it with fresh metadata.
 */
final class SaveWriteTask implements AsyncTask {
    final CloudSaveManager manager;
    final byte[] data;

    SaveWriteTask(CloudSaveManager manager, byte[] data) {
        this.manager = manager;
        this.data = data;
    }

    @Override
    public final Object call() {
        // Bounded wait of 3 seconds. Reopens after a conflict wait without a timeout.
        OpenSnapshotResult result
        = (OpenSnapshotResult)(Games.Snapshots.open(manager.activity.apiClient, "superbombnoms").await(3, TimeUnit.SECONDS));

        Snapshot snapshot = null;
        boolean found = false;

        if (result != null)
        {
            int tries = 0;
            // Every branch breaks except a conflict with fewer than 10 tries, and found stays
            // false until a break. The loop therefore ends at the first status that is not a
            // conflict, or after 10 conflict rounds.
            while (!found || tries < 10) {
                tries+=1;
                int code = result.getStatus().statusCode;
                // Status 0 or 4002 takes the opened snapshot as it is for writing.
                if (code == 0) {
                    found = true;
                    snapshot = result.getSnapshot();
                    break;
                }
                else if (code == 4002) {
                    found = true;
                    snapshot = result.getSnapshot();
                    break;
                }
                else if (code == 4004) {
                    // resolve the conflict and reopen the snapshot, up to 10 tries
                    TwiddleGame.logDebug(tries + " conflict id " + result.getConflictId() + " status " + result.getStatus().statusCode);
                    Snapshot snap = result.getSnapshot();
                    Snapshot conflictSnap = result.getConflictingSnapshot();
                    TwiddleGame.logDebug("Snapshot");
                    SnapshotUtil.logSnapshot(snap);
                    TwiddleGame.logDebug("Conflict Snapshot");
                    SnapshotUtil.logSnapshot(conflictSnap);
                    // Ties keep snap. Example: 5000 vs 5000 keeps snap, and 4000 vs 7000 keeps
                    // conflictSnap.
                    Snapshot resolved = (snap.getMetadata().getPlayedTime() >= conflictSnap.getMetadata().getPlayedTime()) ? snap : conflictSnap;
                    TwiddleGame.logDebug("Resolved Snapshot");
                    SnapshotUtil.logSnapshot(resolved);
                    // Blocks this worker thread with no timeout. The status is only logged, and
                    // the loop reopens to see whether another conflict remains.
                    OpenSnapshotResult resolveResult = (OpenSnapshotResult) Games.Snapshots.resolveConflict(manager.activity.apiClient, result.getConflictId(), resolved).await();
                    TwiddleGame.logDebug("Post resolveConflict status "+resolveResult.getStatus().statusMessage
                            + " " + (resolveResult.getStatus().statusCode == 16)
                            + " " + resolveResult.getStatus().isSuccess()
                            + " " + (resolveResult.getStatus().statusCode == 14)
                            + " " + resolveResult.getStatus().statusCode);
                    if (tries < 10) {
                        result = (OpenSnapshotResult) Games.Snapshots.open(manager.activity.apiClient, "superbombnoms").await();
                    }
                    else {
                        // After the tenth conflict, found is still false, so nothing is written.
                        break;
                    }
                }
                else {
                    // Any other status ends the loop without writing.
                    break;
                }
            }

            if (found && snapshot != null) {
                snapshot.getSnapshotContents().writeBytes(data);
                com.google.android.gms.games.snapshot.SnapshotMetadataChange.Builder metadataBuilder = new com.google.android.gms.games.snapshot.SnapshotMetadataChange.Builder();
                metadataBuilder.description = "Modified data at: " + Calendar.getInstance().getTime();
                // Stores the current wall-clock time in milliseconds as the played time. Because
                // conflicts keep the larger value, copies committed at 1000 and 2000 resolve to
                // the 2000 one.
                metadataBuilder.playedTime = System.currentTimeMillis();
                com.google.android.gms.games.snapshot.SnapshotMetadataChange metadata = metadataBuilder.build();
                TwiddleGame.logDebug("Saving and closing");
                // Waits for the commit so the task ends only after the snapshot is closed.
                Games.Snapshots.commitAndClose(manager.activity.apiClient, snapshot, metadata).await();
            }
        }

        return null;
    }
}
