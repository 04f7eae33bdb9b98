package com.elrarix.twiddle.core.startup;

import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.SaveStore;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.online.Callback;

/**
 * Receives the loaded game data and lets the intro go on.
 */
final class DataLoadListener implements Callback {
    final IntroScreen intro;

    DataLoadListener(IntroScreen intro) {
        this.intro = intro;
    }

    /**
     * Marks dataReady so the intro still moves on. loginChecked is left unchanged.
     */
    @Override
    public final void onFailure() {
        //Go on without the data.
        intro.dataReady.set(true);
    }

    @Override
    public final void onSuccess(final Object result) {
        // The result must be the model GameState, or this cast throws ClassCastException.
        GameState.mergeSave((com.elrarix.bombnom.model.GameState) result);
        TwiddleGame.cloudSave.save();
        // When the dialog is queued, dataReady is set later by SetReadyAction instead of here.
        if (!SaveStore.isIapPurchased()) {
            SaveStore.markIapPurchased();
            intro.dialogQueue.enqueue(
                    DialogFactory.createInAppDialog(
                            new DelayedDataTransition(this)));
        } else {
            intro.dataReady.set(true);
        }
    }
}
