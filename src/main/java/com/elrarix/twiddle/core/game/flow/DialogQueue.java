/*
 * Holds the dialogs waiting for a stage in first-in first-out order, along with the dialog showing
 * now and a half-dark overlay sized to the 1920 by 1080 screen. This class only adds dialogs and
 * reports state; nothing here takes from pending or sets current.
 */
package com.elrarix.twiddle.core.game.flow;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Scaling;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.popup.BaseDialog;

import java.util.LinkedList;
import java.util.Queue;

public final class DialogQueue {

    public final Queue<BaseDialog> pending = new LinkedList<BaseDialog>();
    /**
     * Null until a dialog is shown; a dialog that has lost its parent counts as finished for
     * isIdle.
     */
    public BaseDialog current = null;

    public final Stage stage;
    public final Actor overlay;

    public DialogQueue(Stage stage) {
        this.stage = stage;

        // Stretch scaling lets the overlay image fill the full 1920 by 1080 size set next.
        this.overlay = TwiddleGame.getGameAssets().createImage("ui/common/overlay50.png", Scaling.stretch);
        this.overlay.setSize(1920.0f, 1080.0f);
    }

    public void enqueue(BaseDialog dialog) {
        pending.add(dialog);
    }

    public boolean hasPending() {
        return !pending.isEmpty();
    }

    public boolean isIdle() {
        // Idle when nothing has been shown yet or current.hasParent() is false.
        return current == null || !current.hasParent();
    }
}
