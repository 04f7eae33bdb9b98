/*
 * Contract for the game's link to Play games services: counters for bombs, kills and rounds, score
 * submission, achievement unlocks from a match result, and screens for leaderboards, achievements
 * and quests.
 */
package com.elrarix.twiddle.core.hooks;

import com.elrarix.twiddle.core.board.Round;
import com.elrarix.twiddle.core.online.Callback;
import com.elrarix.twiddle.core.match.ResultInfo;

/**
 * Play games services: leaderboards, achievements, events and quests
 *
 */
public interface PlayServices {

    void submitScores();
    void countBombsLaid(final int count);
    void loadQuests(final Callback callback);
    /**
     * Takes the match result, the round, whether it was won and the kill count, leaving the unlock
     * rules to each implementation.
     */
    void unlockAchievements(final ResultInfo result, final Round round, final boolean roundWon, final int kills);
    void showAchievements();
    void countKills(final int itemCount);
    void showLeaderboards();
    void showQuests();
    void countRoundWon();
    void countTournamentWon();
    void countRoundPlayed();
}
