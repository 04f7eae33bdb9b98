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
    public final boolean isReady() {
        // Never ready, so callers checking this skip online work.
        return false;
    }

    @Override
    public final boolean isLoaded() {
        return false;
    }

    @Override
    public final void setRegion(String name) {
    }

    @Override
    public final void setToken(String token) {
    }

    @Override
    public final String getToken() {
        return null;
    }

    @Override
    public final void leaveRoom() {
    }

    @Override
    public final String getUserName() {
        return null;
    }

    /**
     * Returns null rather than an empty list, as getPlayerNames and getPending do; callers iterating
     * must check for null.
     */
    @Override
    public final List getHistory() {
        return null;
    }

    @Override
    public final List getPlayerNames() {
        return null;
    }

    @Override
    public final void saveBoard(GameInit model, Flags flags) {
    }

    @Override
    public final void deleteItem(String name) {
    }

    @Override
    public final void saveMeta(GameUpdate model) {
    }

    @Override
    public final void saveProgress(Player model, Flags flags) {
    }

    @Override
    public final Key getKey() {
        // No key exists, so callers must handle null here.
        return null;
    }

    @Override
    public final int getVersion() {
        // 0 is the version when nothing is loaded.
        return 0;
    }

    @Override
    public final int getCount(String string) {
        return 0;
    }

    @Override
    public final List getPending() {
        return null;
    }
}
