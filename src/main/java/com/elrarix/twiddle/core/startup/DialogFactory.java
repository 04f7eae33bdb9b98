/*
 * Builds the notice dialog about in-app purchases: a bomb icon, text pointing to the device
 * settings, and one button that gives press feedback and then runs the given deferred action. Each
 * call makes a new button and a new dialog.
 */
package com.elrarix.twiddle.core.startup;

import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.popup.RewardDialog;
import com.elrarix.twiddle.core.popup.RewardDialogBuilder;

/**
 * Utility class for configuring dialogs
 *
 */
public final class DialogFactory {

    public static RewardDialog createInAppDialog(final DeferredActionListener onClick) {
        final com.badlogic.gdx.scenes.scene2d.ui.Button primary = RewardDialog.createAwesomeButton( "Understood!" );
        primary.addListener( new ButtonFeedbackListener( primary ) );
        // Listeners run in the order they are added, so the button feedback comes before onClick.
        primary.addListener( onClick );
        
        final RewardDialogBuilder dialogBuilder = new RewardDialogBuilder(
                "Contains In-App Purchases",
                "Super Bomb Noms TE is free to play\n"+
                        "to restrict in-app purchases\n"+
                        "please check the settings\n"+
                "of your device" );
        TwiddleGame.getGameAssets();
        dialogBuilder.rewardIcon = GameAssets.bombImage( 1 );
        final RewardDialogBuilder rewardDialogBuilder = dialogBuilder.addLeftActor( primary );
        rewardDialogBuilder.isFree = true;
        return rewardDialogBuilder.build();
    }

}
