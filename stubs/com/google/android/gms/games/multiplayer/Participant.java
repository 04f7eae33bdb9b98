// Stand-in for Play games' Participant: a player in a room.
package com.google.android.gms.games.multiplayer;

import com.google.android.gms.games.Player;

public final class Participant {
    private final String id;
    private final Player player;
    private final boolean connected;

    public Participant(String id, Player player, boolean connected) {
        this.id = id;
        this.player = player;
        this.connected = connected;
    }

    public boolean isConnectedToRoom() {
        return connected;
    }

    public String getParticipantId() {
        return id;
    }

    /** Null for an unknown auto-matched player. */
    public Player getPlayer() {
        return player;
    }
}
