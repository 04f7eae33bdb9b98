package com.elrarix.bombnom.android.save;

import com.badlogic.gdx.utils.async.AsyncTask;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.k;
import com.elrarix.twiddle.core.TwiddleGame;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Opens the snapshot and settles conflicts by keeping the copy with the larger metadata k() value.
 * It then writes the serialized save and commits it with fresh metadata.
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
        // The first open waits at most 3 seconds.
        k result
        = (k)(Games.Snapshots.a(manager.activity.apiClient, "superbombnoms").a(3, TimeUnit.SECONDS));

        Snapshot snapshot = null;
        boolean found = false;

        if (result != null)
        {
            int tries = 0;
            // Codes 0 and 4002 break out with a snapshot, and unknown codes break with none. Only
            // the conflict branch loops, and it stops itself once tries reaches 10.
            while (!found || tries < 10) {
                tries+=1;
                int code = result.a().g;
                if (code == 0) {
                    found = true;
                    snapshot = result.c();
                    break;
                }
                else if (code == 4002) {
                    found = true;
                    snapshot = result.c();
                    break;
                }
                else if (code == 4004) {
                    // resolve the conflict and reopen the snapshot, up to 10 tries
                    TwiddleGame.logDebug(tries + " conflict id " + result.d() + " status " + result.a().g);
                    Snapshot snap = result.c();
                    Snapshot conflictSnap = result.e();
                    TwiddleGame.logDebug("Snapshot");
                    SnapshotUtil.logSnapshot(snap);
                    TwiddleGame.logDebug("Conflict Snapshot");
                    SnapshotUtil.logSnapshot(conflictSnap);
                    // On a tie, snap is kept over conflictSnap.
                    Snapshot resolved = (snap.b().k() >= conflictSnap.b().k()) ? snap : conflictSnap;
                    TwiddleGame.logDebug("Resolved Snapshot");
                    SnapshotUtil.logSnapshot(resolved);
                    k resolveResult = (k) Games.Snapshots.a(manager.activity.apiClient, result.d(), resolved).a();
                    // These status values are logged only; nothing below reads resolveResult.
                    TwiddleGame.logDebug("Post resolveConflict status "+resolveResult.a().h
                            + " " + (resolveResult.a().g == 16)
                            + " " + resolveResult.a().b()
                            + " " + (resolveResult.a().g == 14)
                            + " " + resolveResult.a().g);
                    // After the tenth conflict the loop gives up with found still false, so
                    // nothing is written.
                    if (tries < 10) {
                        result = (k) Games.Snapshots.a(manager.activity.apiClient, "superbombnoms").a();
                    }
                    else {
                        break;
                    }
                }
                else {
                    break;
                }
            }

            // Any other code, or running out of tries, skips the write. The data then exists only
            // in the local save.
            if (found && snapshot != null) {
                snapshot.c().a(data);
                com.google.android.gms.games.snapshot.e metadataBuilder = new com.google.android.gms.games.snapshot.e();
                metadataBuilder.a = "Modified data at: " + Calendar.getInstance().getTime();
                // Stamped with the current time in milliseconds at the moment of writing.
                metadataBuilder.b = System.currentTimeMillis();
                com.google.android.gms.games.snapshot.d metadata = metadataBuilder.a();
                TwiddleGame.logDebug("Saving and closing");
                Games.Snapshots.a(manager.activity.apiClient, snapshot, metadata).a();
            }
        }

        return null;
    }
}
