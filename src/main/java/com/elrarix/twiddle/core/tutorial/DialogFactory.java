package com.elrarix.twiddle.core.tutorial;

import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.popup.RewardDialog;
import com.elrarix.twiddle.core.popup.RewardDialogBuilder;

/**
 * Utility for creating common tutorial elements.
 */
public final class DialogFactory {
    /**
     * Creates a popup that runs the given action as soon as its button is pressed.
     */
    static RewardDialog createDialog(String title, String message, String okay, Runnable onPressed) {
        // Get the button.
        com.badlogic.gdx.scenes.scene2d.ui.Button button = RewardDialog.createAwesomeButton(okay);
        // Runs onPressed through RunnableStep. A null onPressed fails only when the button is
        // triggered.
        button.addListener(new RunnableStep(onPressed));
        button.addListener(new ButtonFeedbackListener(button));

        // Build a dialog
        RewardDialogBuilder builder = new RewardDialogBuilder(title, message);
        TwiddleGame.getGameAssets();
        builder.rewardIcon = GameAssets.bombImage(1);
        RewardDialogBuilder withButton = builder.addLeftActor(button);
        withButton.isFree = true;
        return withButton.build();
    }
}
