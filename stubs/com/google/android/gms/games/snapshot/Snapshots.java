// Stand-in for Play games' Snapshots (saved games): keeps each snapshot's bytes and metadata in the
// account's data file (the one "playgames.data" names, under "snapshots"), as the service keeps them
// in the account, so a snapshot written can be opened again, on this install or another. Opening a
// missing snapshot creates it.
package com.google.android.gms.games.snapshot;

import android.util.Base64;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class Snapshots {
    public static final class OpenSnapshotResult implements Result {
        private final Status status;
        private final Snapshot snapshot;

        OpenSnapshotResult(Status status, Snapshot snapshot) {
            this.status = status;
            this.snapshot = snapshot;
        }

        public Status getStatus() {
            return status;
        }

        public Snapshot getSnapshot() {
            return snapshot;
        }

        /** None, as one device never conflicts with itself. */
        public String getConflictId() {
            return null;
        }

        public Snapshot getConflictingSnapshot() {
            return null;
        }
    }

    /** The committed snapshots by name, read from the account's data file on first use. */
    private Map<String, Snapshot> saved;

    public synchronized PendingResult open(GoogleApiClient client, String name) {
        Snapshot stored = saved().get(name);
        if (stored == null) {
            stored = new Snapshot(new SnapshotMetadata(name, "", 0L, System.currentTimeMillis()), new byte[0]);
            saved.put(name, stored);
        }
        return new PendingResult(new OpenSnapshotResult(new Status(0, "STATUS_OK"), stored.copy()));
    }

    public PendingResult resolveConflict(GoogleApiClient client, String conflictId, Snapshot snapshot) {
        return open(client, snapshot.getMetadata().getUniqueName());
    }

    public synchronized PendingResult commitAndClose(GoogleApiClient client, Snapshot snapshot, SnapshotMetadataChange change) {
        SnapshotMetadata old = snapshot.getMetadata();
        SnapshotMetadata metadata = new SnapshotMetadata(old.getUniqueName(),
                change.description != null ? change.description : old.getDescription(),
                change.playedTime != null ? change.playedTime : old.getPlayedTime(), System.currentTimeMillis());
        Snapshot committed = new Snapshot(metadata, snapshot.getSnapshotContents().data);
        saved().put(metadata.getUniqueName(), committed);
        store();
        return new PendingResult(new OpenSnapshotResult(new Status(0, "STATUS_OK"), committed.copy()));
    }

    public synchronized PendingResult delete(GoogleApiClient client, SnapshotMetadata metadata) {
        saved().remove(metadata.getUniqueName());
        store();
        return new PendingResult(new OpenSnapshotResult(new Status(0, "STATUS_OK"), null));
    }

    /** An open snapshot is a copy, so dropping its changes leaves the saved one as it was. */
    public void discardAndClose(GoogleApiClient client, Snapshot snapshot) {
    }

    private Map<String, Snapshot> saved() {
        if (saved == null) {
            saved = new HashMap<>();
            JSONObject stored = GoogleApiClient.data().optJSONObject("snapshots");
            for (Iterator<String> names = stored == null ? null : stored.keys(); names != null && names.hasNext(); ) {
                String name = names.next();
                JSONObject snapshot = stored.optJSONObject(name);
                saved.put(name, new Snapshot(new SnapshotMetadata(name, snapshot.optString("description"),
                        snapshot.optLong("playedTime"), snapshot.optLong("lastModified")),
                        Base64.decode(snapshot.optString("data"), Base64.NO_WRAP)));
            }
        }
        return saved;
    }

    /** Writes the snapshots into the account's data file, when one is named. */
    private void store() {
        String file = System.getProperty("playgames.data");
        if (file == null) {
            return;
        }
        try {
            JSONObject snapshots = new JSONObject();
            for (Snapshot snapshot : saved.values()) {
                SnapshotMetadata metadata = snapshot.getMetadata();
                snapshots.put(metadata.getUniqueName(), new JSONObject().put("description", metadata.getDescription())
                        .put("playedTime", metadata.getPlayedTime()).put("lastModified", metadata.getLastModifiedTimestamp())
                        .put("data", Base64.encodeToString(snapshot.getSnapshotContents().data, Base64.NO_WRAP)));
            }
            JSONObject account = GoogleApiClient.data();
            account.put("snapshots", snapshots);
            Files.write(Paths.get(file), account.toString(2).getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }
}
