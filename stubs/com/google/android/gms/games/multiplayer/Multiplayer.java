// Stand-in for Play games' Multiplayer: the keys of invitation and opponent extras.
package com.google.android.gms.games.multiplayer;

public final class Multiplayer {
    /** Connection hint key of a pending invitation id. */
    public static final String EXTRA_INVITATION = "invitation";
    /** Result extra of the select-opponents screen: the chosen player ids. */
    public static final String EXTRA_PLAYER_IDS = "players";
}
