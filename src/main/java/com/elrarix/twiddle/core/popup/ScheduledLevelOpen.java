/*
 * Asks billing to buy the level index held by its owning LevelStartAction. It acts once and
 * finishes immediately, which lets the sequence go on to removing the actor.
 */
package com.elrarix.twiddle.core.popup;

import com.elrarix.twiddle.core.TwiddleGame;

final class ScheduledLevelOpen extends com.badlogic.gdx.scenes.scene2d.Action {
    final LevelStartAction owner;
    ScheduledLevelOpen(LevelStartAction owner) {
        this.owner = owner;
    }

    @Override public final boolean act(float delta) {
        TwiddleGame.billing.buy(owner.levelIndex);
        return true;
    }
}
