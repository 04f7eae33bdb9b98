/*
 * Logo-sequence step. When SaveStore has no purchase mark, it sets the mark and queues the in-app
 * dialog, whose trigger later switches to the main menu.
 */
package com.elrarix.twiddle.core.startup;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.elrarix.twiddle.core.SaveStore;

final class ScheduleTransitionAction extends Action {
    final IntroScreen intro;

    ScheduleTransitionAction(IntroScreen intro) {
        this.intro = intro;
    }

    @Override
    public final boolean act(float delta) {
        // Setting the mark before enqueueing keeps later intros from queueing the dialog again.
        if (!SaveStore.isIapPurchased()) {
            SaveStore.markIapPurchased();
            // The dialog waits in the screen's DialogQueue until no other dialog is showing.
            intro.dialogQueue.enqueue(
                    DialogFactory.createInAppDialog(
                            new DelayedTransitionAction(this)));
        }
        return true;
    }
}
