/*
 * Shows the "you now own this Bomb Nom" unlock dialog when the deferred listener fires. It builds
 * a reward dialog with fixed title and body text, uses the species' bomb image as the icon, and
 * places the given button on the left. The dialog is then handed to the queue rather than added to
 * the stage directly.
 */
package com.elrarix.twiddle.core.popup;

import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.game.flow.DialogQueue;

/**
 * Adds the Bomb Nom unlock dialog to the screen.
 */
final class BombNomDialogAction extends DeferredActionListener {
    final DialogQueue screen;
    final Species bombNom;
    /**
     * Despite its name, this holds a button, which becomes the dialog's left-side actor.
     */
    final com.badlogic.gdx.scenes.scene2d.ui.Button stage;

    BombNomDialogAction(DialogQueue screen, Species bombNom, com.badlogic.gdx.scenes.scene2d.ui.Button stage) {
        this.screen = screen;
        this.bombNom = bombNom;
        this.stage = stage;
    }

    @Override protected final void onTriggered() {
        RewardDialogBuilder builder = new RewardDialogBuilder("You now own this Bomb Nom!", "Wowsers! You have just added another\nbomb nom to your collection!\nBefore taking it into action\nwhy not let your friends know?!");
        TwiddleGame.getGameAssets();
        // The icon is picked by the species id, so each bomb nom shows its own image.
        builder.rewardIcon = GameAssets.bombImage(bombNom.id);
        screen.enqueue(builder
                .addLeftActor(stage)
                .build());
    }
}
