// Stand-in for Play games' RoomConfig.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

import java.util.ArrayList;

public final class RoomConfig {
    public static final class Builder {
        final RoomUpdateListener updateListener;
        public RoomStatusUpdateListener statusListener;
        public RealTimeMessageReceivedListener messageListener;
        public String invitationId;
        /** player ids to invite */
        public ArrayList<String> invitees = new ArrayList<>();
        public Bundle autoMatchCriteria;

        /**
         * The byte argument is ignored here; in Play games this builder comes from
         * RoomConfig.builder(listener), not a public constructor.
         */
        public Builder(RoomUpdateListener updateListener, byte unused) {
            this.updateListener = updateListener;
        }

        public RoomConfig build() {
            return new RoomConfig(this);
        }
    }

    final RoomUpdateListener updateListener;
    final RoomStatusUpdateListener statusListener;
    final RealTimeMessageReceivedListener messageListener;
    final String invitationId;
    final ArrayList<String> invitees;
    final Bundle autoMatchCriteria;

    RoomConfig(Builder builder) {
        updateListener = builder.updateListener;
        statusListener = builder.statusListener;
        messageListener = builder.messageListener;
        invitationId = builder.invitationId;
        invitees = builder.invitees;
        autoMatchCriteria = builder.autoMatchCriteria;
    }

    public static Bundle createAutoMatchCriteria(int minOpponents, int maxOpponents, long exclusiveBitMask) {
        Bundle criteria = new Bundle();
        criteria.putInt("min_automatch_players", minOpponents);
        criteria.putInt("max_automatch_players", maxOpponents);
        criteria.putLong("exclusive_bit_mask", exclusiveBitMask);
        return criteria;
    }
}
