package com.elrarix.twiddle.core.popup;

import com.elrarix.twiddle.core.TwiddleGame;

final class ScheduledLevelOpen extends com.badlogic.gdx.h.a.a_2 {
    final LevelStartAction owner;
    ScheduledLevelOpen(LevelStartAction owner) {
        this.owner = owner;
    }

    /**
     * Returning true ends this action after its first run, so the level opens once.
     */
    @Override public final boolean a(float delta) {
        TwiddleGame.billing.buy(owner.levelIndex);
        return true;
    }
}
