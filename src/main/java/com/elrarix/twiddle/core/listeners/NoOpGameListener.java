package com.elrarix.twiddle.core.listeners;

import com.elrarix.twiddle.core.board.Round;
import com.elrarix.twiddle.core.match.ResultInfo;

/**
 * Every method is empty. The class is final, so it cannot be subclassed to override only a few
 * callbacks; implement GameListener directly for that.
 */
public final class NoOpGameListener implements GameListener {
    @Override
    public void onStart() {}
    @Override
    public void onScoreChanged(int newScore) {}
    @Override
    public void onTimeChanged(long newTime) {}
    @Override
    public void onItemChanged(Round newItem) {}
    @Override
    public void onBoardSet(ResultInfo resultInfo, boolean tendToBombs, boolean tendToFlames, boolean tendToSpeed) {}
    @Override
    public void onMessage(String newMessage) {}
    @Override
    public void onStop() {}
    @Override
    public void onLevelChanged(int newLevel) {}
    @Override
    public void onElapsedChanged(long newElapsed) {}
    @Override
    public void onSelectionChanged(Round newSelection) {}
    @Override
    public void onReset() {}
    @Override
    public void logTutorialStep(int newCount) {}
    @Override
    public void onDurationChanged(long newDuration) {}
    @Override
    public void onPause() {}
    @Override
    public void onComboChanged(int newCombo) {}
    @Override
    public void onBonusChanged(long newBonus) {}
    @Override
    public void onResume() {}
    @Override
    public void onLifeChanged(int newLife) {}
    @Override
    public void onWin() {}
    @Override
    public void onLose() {}
    @Override
    public void onGameOver() {}
}
