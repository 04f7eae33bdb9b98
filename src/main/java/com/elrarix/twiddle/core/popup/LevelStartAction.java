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
        owner.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
        // The level opens only once the exit sequence has finished, and the dialog is removed
        // last.
        owner.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(owner.exitSequence(), new ScheduledLevelOpen(this), com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));
    }
}
