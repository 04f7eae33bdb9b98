package com.elrarix.twiddle.core.popup;

import com.elrarix.twiddle.core.actions.DeferredActionListener;

/** Closes the dialog, then opens the selected level. */
final class LevelStartAction extends DeferredActionListener {
    /**
     * Both fields are read later by ScheduledLevelOpen, after this listener has returned.
     */
    final int levelIndex; final CoinShopDialog owner;

    LevelStartAction(CoinShopDialog owner, int levelIndex) {
        this.owner = owner; this.levelIndex = levelIndex;
    }

    @Override protected final void onTriggered() {
        // Change touchability, then play the exit sequence, open the level and remove the dialog.
        owner.f = com.badlogic.gdx.h.a.l.b;
        // The level opens only once the exit sequence has finished, and the dialog is removed
        // last.
        owner.a(com.badlogic.gdx.h.a.a.a_2.a(owner.exitSequence(), new ScheduledLevelOpen(this), com.badlogic.gdx.h.a.a.a_2.a()));
    }
}
