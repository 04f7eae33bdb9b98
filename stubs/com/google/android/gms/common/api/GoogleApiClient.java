// Stand-in for Play services' GoogleApiClient signed in to Play games. The account is a JSON file
// named by the system property "playgames.data", e.g. {"player": {"id": "p1", "name": "Ann",
// "icon": "file:///tmp/ann.png"}, "invitation": "inv1", "quests": [{"id": "q1", "milestone": "m1",
// "state": 6, "event": "event_rounds_won", "target": 5}]}. Connecting succeeds when it names a
// player and fails otherwise; the callbacks run on the main thread.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class GoogleApiClient {
    public interface ConnectionCallbacks {
        /** The hint holds a pending invitation id under Multiplayer.EXTRA_INVITATION. */
        void onConnected(Bundle connectionHint);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(int errorCode);
    }

    /** ConnectionResult.SIGN_IN_REQUIRED */
    public static final int SIGN_IN_REQUIRED = 4;

    private static JSONObject account;

    private final ConnectionCallbacks callbacks;
    private final OnConnectionFailedListener failedListener;
    private volatile boolean connected;
    private volatile boolean connecting;

    public GoogleApiClient(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    public void connect() {
        if (connected || connecting) {
            return;
        }
        connecting = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            connecting = false;
            JSONObject data = data();
            if (data.has("player")) {
                connected = true;
                Bundle hint = new Bundle();
                hint.putString(com.google.android.gms.games.multiplayer.Multiplayer.EXTRA_INVITATION, data.optString("invitation", null));
                callbacks.onConnected(hint);
            } else {
                failedListener.onConnectionFailed(SIGN_IN_REQUIRED);
            }
        });
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return connecting;
    }

    /** The signed-in account's data: the player, a pending invitation and the quests. */
    public static synchronized JSONObject data() {
        if (account == null) {
            String file = System.getProperty("playgames.data");
            try {
                account = new JSONObject(file == null ? "{}"
                        : new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
        return account;
    }
}
