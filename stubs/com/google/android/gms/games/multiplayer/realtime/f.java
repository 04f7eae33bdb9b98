// Stand-in for Play games' RoomConfig.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

import java.util.ArrayList;

public final class f {
    final l updateListener;
    final k statusListener;
    final b messageListener;
    final String invitationId;
    final ArrayList<String> invitees;
    final Bundle autoMatchCriteria;

    f(g builder) {
        updateListener = builder.updateListener;
        statusListener = builder.b;
        messageListener = builder.c;
        invitationId = builder.d;
        invitees = builder.e;
        autoMatchCriteria = builder.g;
    }

    /** createAutoMatchCriteria */
    public static Bundle a(int minOpponents, int maxOpponents, long exclusiveBitMask) {
        Bundle criteria = new Bundle();
        criteria.putInt("min_automatch_players", minOpponents);
        criteria.putInt("max_automatch_players", maxOpponents);
        criteria.putLong("exclusive_bit_mask", exclusiveBitMask);
        return criteria;
    }
}
