package com.elrarix.twiddle.core.popup;

import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.game.flow.DialogQueue;

/**
 * Adds a dialog to the screen and plays the swoosh sound.
 */
public final class DialogSequenceAction extends DeferredActionListener {
    final DialogQueue screen;
    final BaseDialog dialog;

    /**
     * One dialog instance is held. Every trigger adds it to the screen again and queues a new
     * swoosh and move.
     */
    public DialogSequenceAction(DialogQueue screen, BaseDialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    /**
     * The dialog is added to the screen first, so its swoosh and slide run once it is showing.
     */
    @Override protected final void onTriggered() {
        screen.enqueue(dialog);
        dialog.addAction(                          // Play swoosh sound, then move the dialog to 0,0 over 0.5s
              com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence( new SwooshSoundAction(this)
                    , com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(0.0F, 0.0F, 0.5F, com.badlogic.gdx.math.Interpolation.swing)
                    )
        );
    }
}
