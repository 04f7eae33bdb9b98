package com.elrarix.twiddle.core.online;

import com.elrarix.bombnom.model.game.GameInit;
import com.elrarix.bombnom.model.game.GameUpdate;
import com.elrarix.bombnom.model.game.Player;

import java.util.List;

/**
 * Every query returns false, null or 0, and every write is dropped.
 */
public final class NullSession implements Session {
    @Override
    public final boolean isHost() {
        // Never the host, so callers checking this skip online work.
        return false;
    }

    @Override
    public final boolean isInRoom() {
        return false;
    }

    @Override
    public final void acceptInvitation(String token) {
    }

    @Override
    public final void findOpponent(String token) {
    }

    @Override
    public final String getInvitation() {
        return null;
    }

    @Override
    public final void leaveRoom() {
    }

    @Override
    public final String getParticipantId() {
        return null;
    }

    /**
     * Returns null rather than an empty list, as getParticipantIds and takeGameUpdates do; callers
     * iterating must check for null.
     */
    @Override
    public final List getPreGameMessages() {
        return null;
    }

    @Override
    public final List getParticipantIds() {
        return null;
    }

    @Override
    public final void sendGameInit(GameInit gameInit, Flags flags) {
    }

    @Override
    public final void selectOpponents(String token) {
    }

    @Override
    public final void sendGameUpdate(GameUpdate update) {
    }

    @Override
    public final void sendPreGame(Player player, Flags flags) {
    }

    @Override
    public final PeerMessage getGameInit() {
        // No game init exists, so callers must handle null here.
        return null;
    }

    @Override
    public final int getPlayerNumber() {
        // 0 is the player number when there is no room.
        return 0;
    }

    @Override
    public final int getPlayerNumber(String participantId) {
        return 0;
    }

    @Override
    public final List takeGameUpdates() {
        return null;
    }
}
