/*
 * Gives each Analytics callback an empty body, so any event reported through it returns at once
 * with no effect, and its arguments, null ones included, are never read.
 */
package com.elrarix.twiddle.core.tracking;

import com.elrarix.twiddle.core.board.Round;
import com.elrarix.twiddle.core.match.ResultInfo;

/**
 * Every method is empty. The class is final, so it cannot be subclassed to override only a few
 * callbacks; implement Analytics directly for that.
 */
public final class NoOpAnalytics implements Analytics {
    @Override
    public void onFacebookLogin() {}
    @Override
    public void onBombNomBought(int bombNomId) {}
    /**
     * Gem and coin amounts arrive as long and are dropped, so negative or very large values pass
     * without any check.
     */
    @Override
    public void onGemsEarned(long gems) {}
    @Override
    public void onRoundWon(Round round) {}
    /**
     * resultInfo and the three outcome flags are all ignored; a null resultInfo causes no error
     * here.
     */
    @Override
    public void onMatchEnded(ResultInfo resultInfo, boolean done, boolean roundWon, boolean killed) {}
    @Override
    public void onCoinsBought(String productId) {}
    @Override
    public void onRated() {}
    @Override
    public void onLevelChanged(int level) {}
    @Override
    public void onCoinsEarned(long coins) {}
    @Override
    public void onRoundStarted(Round round) {}
    @Override
    public void onFreeUnlock() {}
    @Override
    public void logTutorialStep(int step) {}
    @Override
    public void onCoinsSpent(long coins) {}
    @Override
    public void onFriendOpponentFound() {}
    @Override
    public void onBombNomWon(int bombNomId) {}
    @Override
    public void onGemsSpent(long gems) {}
    @Override
    public void onRandomOpponentFound() {}
    @Override
    public void onPrizeClaimed(int prizeType) {}
    @Override
    public void onTournamentWon() {}
    @Override
    public void onLifeAccepted() {}
    /**
     * The last callback, like the rest, keeps no state, so calls can come in any order or any
     * number of times.
     */
    @Override
    public void onGiftAccepted() {}
}
