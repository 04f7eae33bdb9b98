/*
 * PlayServices implementation with empty bodies for every method, so counters, score submission,
 * achievement unlocks and the show screens have no effect and return straight away.
 */
package com.elrarix.twiddle.core.platform;

import com.elrarix.twiddle.core.board.Round;
import com.elrarix.twiddle.core.hooks.PlayServices;
import com.elrarix.twiddle.core.match.ResultInfo;
import com.elrarix.twiddle.core.online.Callback;

/**
 * Every event is dropped. The callback passed to loadQuests is never invoked.
 */
public final class NoOpPlayServices implements PlayServices {

    /**
     * Nothing is submitted and nothing is kept for later.
     */
    @Override
    public final void submitScores() {
    }

    @Override
    public final void countBombsLaid(final int count) {
    }

    @Override
    public final void loadQuests(final Callback callback) {
    }

    /**
     * All four arguments are ignored, so a null ResultInfo or Round passes without error.
     */
    @Override
    public final void unlockAchievements(final ResultInfo result, final Round round, final boolean roundWon, final int kills) {
    }

    @Override
    public final void showAchievements() {
    }

    @Override
    public final void countKills(final int itemCount) {
    }

    @Override
    public final void showLeaderboards() {
    }

    @Override
    public final void showQuests() {
    }

    @Override
    public final void countRoundWon() {
    }

    @Override
    public final void countTournamentWon() {
    }

    /**
     * Like the other counters, no tally is held, so no count survives.
     */
    @Override
    public final void countRoundPlayed() {
    }
}
