// Stand-in for Play games' RealTimeMultiplayer. A room holds the signed-in player; no other
// player joins, so an auto-match or invitation room waits until it is left. Messages sent are
// kept in the room; one sent to a player who is not connected in the room fails. Listeners are
// told on the main thread.
package com.google.android.gms.games.multiplayer.realtime;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.c_2;
import com.google.android.gms.games.multiplayer.Participant;

import java.util.HashMap;
import java.util.Map;

public final class RealTimeMultiplayer {
    /** GamesStatusCodes.STATUS_REAL_TIME_MESSAGE_SEND_FAILED */
    public static final int STATUS_MESSAGE_SEND_FAILED = 7001;

    /** The rooms not left yet, by id. */
    public final Map<String, Room> rooms = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int nextRoom;
    private int nextToken;

    /** sendReliableMessage */
    public synchronized int a(GoogleApiClient client, d callback, byte[] data, String roomId, String recipientId) {
        Room room = rooms.get(roomId);
        boolean delivered = false;
        if (room != null) {
            for (Participant participant : room.i()) {
                delivered |= participant.k().equals(recipientId) && participant.e();
            }
            room.sent.add(new RealTimeMessage(room.c(), data));
        }
        int status = delivered ? 0 : STATUS_MESSAGE_SEND_FAILED;
        main.post(() -> callback.a(status, recipientId));
        return ++nextToken;
    }

    /** sendUnreliableMessageToOthers */
    public synchronized void a(GoogleApiClient client, byte[] data, String roomId) {
        Room room = rooms.get(roomId);
        if (room != null) {
            room.sent.add(new RealTimeMessage(room.c(), data));
        }
    }

    /** leave */
    public synchronized void a(GoogleApiClient client, l listener, String roomId) {
        rooms.remove(roomId);
        main.post(() -> listener.a(0, roomId));
    }

    /** create */
    public synchronized void a(GoogleApiClient client, f config) {
        Room room = open("room" + (++nextRoom), client);
        main.post(() -> config.updateListener.a(0, room));
    }

    /** join */
    public synchronized void b(GoogleApiClient client, f config) {
        Room room = open("room-" + config.invitationId, client);
        main.post(() -> config.updateListener.b(0, room));
    }

    /** getSelectOpponentsIntent */
    public Intent a(GoogleApiClient client) {
        return new Intent("com.google.android.gms.games.SELECT_OPPONENTS");
    }

    private Room open(String id, GoogleApiClient client) {
        Player player = c_2.o.b(client);
        Room room = new Room(id, new Participant("p_" + (player == null ? "" : player.b()), player, true));
        rooms.put(id, room);
        return room;
    }
}
