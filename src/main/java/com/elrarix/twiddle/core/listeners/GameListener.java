package com.elrarix.twiddle.core.listeners;

import com.elrarix.twiddle.core.board.Round;
import com.elrarix.twiddle.core.match.ResultInfo;

/**
 * Callbacks for game state changes. Time, duration, elapsed and bonus values are long; score,
 * level, count, combo and life are int.
 */
public interface GameListener {
    void onStart();
    void onScoreChanged(int newScore);
    void onTimeChanged(long newTime);
    void onItemChanged(Round newItem);
    /**
     * The three tendency flags arrive together with resultInfo in a single call.
     */
    void onBoardSet(ResultInfo resultInfo, boolean tendToBombs, boolean tendToFlames, boolean tendToSpeed);
    void onMessage(String newMessage);
    void onStop();
    void onLevelChanged(int newLevel);
    void onElapsedChanged(long newElapsed);
    void onSelectionChanged(Round newSelected);
    void onReset();
    void logTutorialStep(int newCount);
    void onDurationChanged(long newDuration);
    void onPause();
    void onComboChanged(int newCombo);
    void onBonusChanged(long newBonus);
    void onResume();
    void onLifeChanged(int newLife);
    void onWin();
    void onLose();
    void onGameOver();
}
