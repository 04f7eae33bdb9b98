package com.elrarix.twiddle.core.ui.flow.popup;

import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.h.a.b.m;
import com.badlogic.gdx.h.a.b_2;
import com.badlogic.gdx.h.a.e;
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
    private static final i glyphLayout = new i();

    /**
     * Builds a free reward dialog with the level number drawn over the icon.
     */
    public static BaseDialog levelUp(int level) {
        // Title and message of the dialog.
        RewardDialogBuilder builder = new RewardDialogBuilder("Level Up!", "Wowsers! All your hard work has\npaid off and you have just gone up\nto level " + level + "! WellDone!");

        // Create the level icon, it includes the icon image and the level number in the
        // middle.
        e label = new e();
        {
            b_2 img = TwiddleGame.getGameAssets().createImage("levelUpIcon");
            label.c(img.k, img.l_2);
            TwiddleGame.getGameAssets();
            // The label and the measured font both use size 48. Change them together.
            m text = GameAssets.tintedLabel(48, String.valueOf(level));
            glyphLayout.a(TwiddleGame.fontRegistry.getFont(48), text.t);
            // This centres on the icon, then drops 5 more. Example: img.k 200 and glyphLayout.b_3
            // 40 give x 80.
            text.a(img.k / 2f - glyphLayout.b_3 / 2f, img.l_2 / 2f - glyphLayout.c_3 / 2f - 5f);
            label.b(img);
            label.b(text);
        }
        builder.rewardIcon = label;

        // Create the button.
        com.badlogic.gdx.h.a.b.a_2 button = RewardDialog.createAwesomeButton("Awesome!");
        button.a(new ButtonFeedbackListener(button));

        // Create the reward dialog and return it.
        RewardDialogBuilder withButton = builder.addLeftActor(button);
        withButton.isFree = true;
        RewardDialog dialog = withButton.build();
        return dialog;
    }
}
