package com.elrarix.twiddle.core.ui.flow.popup;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.popup.BaseDialog;
import com.elrarix.twiddle.core.popup.RewardDialog;
import com.elrarix.twiddle.core.popup.RewardDialogBuilder;

/**
 * Builds the dialog shown when the player goes up a level.
 */
public final class LevelUpPopup {
    /**
     * Shared by every call and re-measured before each read.
     */
    private static final GlyphLayout glyphLayout = new GlyphLayout();

    /**
     * Builds a free reward dialog with the level number drawn over the icon.
     */
    public static BaseDialog levelUp(int level) {
        // Title and message of the dialog.
        RewardDialogBuilder builder = new RewardDialogBuilder("Level Up!", "Wowsers! All your hard work has\npaid off and you have just gone up\nto level " + level + "! WellDone!");

        // Create the level icon, it includes the icon image and the level number in the
        // middle.
        Group label = new Group();
        {
            Actor img = TwiddleGame.getGameAssets().createImage("levelUpIcon");
            label.setSize(img.width, img.height);
            TwiddleGame.getGameAssets();
            // The label and the measured font both use size 48. Change them together.
            Label text = GameAssets.tintedLabel(48, String.valueOf(level));
            glyphLayout.setText(TwiddleGame.fontRegistry.getFont(48), text.text);
            // This centres on the icon, then drops 5 more. Example: img.width 200 and
            // glyphLayout.width 40 give x 80.
            text.setPosition(img.width / 2f - glyphLayout.width / 2f, img.height / 2f - glyphLayout.height / 2f - 5f);
            label.addActor(img);
            label.addActor(text);
        }
        builder.rewardIcon = label;

        // Create the button.
        com.badlogic.gdx.scenes.scene2d.ui.Button button = RewardDialog.createAwesomeButton("Awesome!");
        button.addListener(new ButtonFeedbackListener(button));

        // Create the reward dialog and return it.
        RewardDialogBuilder withButton = builder.addLeftActor(button);
        withButton.isFree = true;
        RewardDialog dialog = withButton.build();
        return dialog;
    }
}
