package com.elrarix.twiddle.core.popup;

import com.elrarix.twiddle.core.actions.DeferredActionListener;

/**
 * Plays the given dialog's exit sequence and removes it once this action is triggered.
 */
final class ShowDialogOnAction extends DeferredActionListener {
    final RewardDialog dialog;

    ShowDialogOnAction(RewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override protected final void onTriggered() {
        // The removal step runs after the whole exit sequence, so the animation is never cut
        // short.
        dialog.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(dialog.exitSequence(), com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));
    }
}
