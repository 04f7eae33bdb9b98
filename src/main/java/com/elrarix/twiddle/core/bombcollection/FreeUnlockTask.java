/*
 * Shows the free-unlock reward dialog for a player logged in to Facebook; the unlock itself only
 * happens when the dialog's Awesome button fires FreeUnlockDoneTask.
 */
package com.elrarix.twiddle.core.bombcollection;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.popup.RewardDialog;
import com.elrarix.twiddle.core.popup.RewardDialogBuilder;

final class FreeUnlockTask extends DeferredActionListener {
    final BombNomSlot slot;
    final BombCollectionScreen screen;
    final com.badlogic.gdx.scenes.scene2d.ui.Button freeButton;
    final Species nom;

    FreeUnlockTask(BombNomSlot slot, BombCollectionScreen screen, com.badlogic.gdx.scenes.scene2d.ui.Button freeButton, Species nom) {
        this.slot = slot;
        this.screen = screen;
        this.freeButton = freeButton;
        this.nom = nom;
    }

    @Override
    protected final void onTriggered() {
        // Created up front so it can be attached to the Awesome button; it reads freeButton, nom
        // and slot from this task.
        FreeUnlockDoneTask task = new FreeUnlockDoneTask(this);
        Species nom = this.nom;
        RewardDialogBuilder builder = new RewardDialogBuilder(
                "Free Bomb Nom Unlocked!",
                "Thanks for connecting on Facebook!\nYou have now unlocked this bomb nom!\nKeep an eye on our page for more!");
        com.badlogic.gdx.scenes.scene2d.ui.Button awesomeButton = RewardDialog.createAwesomeButton("Awesome!");
        awesomeButton.addListener(new ButtonFeedbackListener(awesomeButton));
        // Press feedback and the unlock hang on the same button.
        awesomeButton.addListener(task);
        builder.rewardIcon = TwiddleGame.getGameAssets().bombImage(nom.id);
        builder.isFree = true;
        // The dialog is queued, not shown at once, so it waits behind any dialog already in the
        // screen's queue.
        slot.screen.dialogQueue.enqueue(builder
                .addLeftActor(awesomeButton)
                .build());
	}
}
