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

    /** isConnectedToRoom */
    public boolean e() {
        return connected;
    }

    /** getParticipantId */
    public String k() {
        return id;
    }

    /** getPlayer: null for an unknown auto-matched player */
    public Player l() {
        return player;
    }
}
