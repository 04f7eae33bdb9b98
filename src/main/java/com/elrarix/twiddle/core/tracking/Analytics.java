package com.elrarix.twiddle.core.tracking;

import com.elrarix.twiddle.core.board.Round;
import com.elrarix.twiddle.core.match.ResultInfo;

/**
 * Analytics events of the game. Gem and coin amounts are long; ids, levels, steps and prize types
 * are int.
 */
public interface Analytics {
    void onFacebookLogin();
    void onBombNomBought(int bombNomId);
    void onGemsEarned(long gems);
    void onRoundWon(Round round);
    /**
     * The three flags arrive together with resultInfo in a single call.
     */
    void onMatchEnded(ResultInfo resultInfo, boolean done, boolean roundWon, boolean killed);
    void onCoinsBought(String productId);
    void onRated();
    void onLevelChanged(int level);
    void onCoinsEarned(long coins);
    void onRoundStarted(Round round);
    void onFreeUnlock();
    void logTutorialStep(int step);
    void onCoinsSpent(long coins);
    void onFriendOpponentFound();
    void onBombNomWon(int bombNomId);
    void onGemsSpent(long gems);
    void onRandomOpponentFound();
    void onPrizeClaimed(int prizeType);
    void onTournamentWon();
    void onLifeAccepted();
    void onGiftAccepted();
}
