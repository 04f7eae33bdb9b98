/*
 * Builds the out-of-lives dialog. A buy button with a centred price label and a coin icon goes on
 * the left, and an ask-friends button goes on the right. The body line shows the time left until
 * lives recharge. A repeating action rewrites that line once per second, indefinitely. Pressing
 * ask friends runs the caller's share handler and then also closes this dialog. The dialog is
 * returned for the caller to queue.
 */
package com.elrarix.twiddle.core.popup;

import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

/**
 * The 'out of lives' dialog.
 */
public final class OutOfLivesDialog {
    /**
     * One layout is reused by every build to measure label text. Its width and height are only
     * valid right after the setText call that precedes their use.
     */
    private static final com.badlogic.gdx.graphics.g2d.GlyphLayout sharedGlyphLayout = new com.badlogic.gdx.graphics.g2d.GlyphLayout();

    public static RewardDialog buildOutOfLivesDialog(DeferredActionListener showShareDialog, DeferredActionListener buy) {
        // Build the "ask friends" and "buy" buttons
        com.badlogic.gdx.scenes.scene2d.ui.Button askFbButton = TwiddleGame.getGameAssets().createButton("dialogButtonFB", "askFriends");
        askFbButton.addListener(showShareDialog);
        askFbButton.addListener(new ButtonFeedbackListener(askFbButton));
        com.badlogic.gdx.scenes.scene2d.ui.ImageButton buyButton = TwiddleGame.getGameAssets().createButton("dialogButtonBuy", "buyNow");
        buyButton.addListener(buy);
        buyButton.addListener(new ButtonFeedbackListener(buyButton));

        // Centre the label on the buy button.
        TwiddleGame.getGameAssets();
        com.badlogic.gdx.scenes.scene2d.ui.Label buyLabel = GameAssets.tintedLabel(48, "Buy Now    1000");
        sharedGlyphLayout.setText(TwiddleGame.fontRegistry.getFont(48), buyLabel.text);
        // Centring example: with a 300-wide button and 200-wide text, x = 150 - 100 = 50. The y
        // position is worked out the same way from the heights.
        buyLabel.setPosition(buyButton.width / 2 - sharedGlyphLayout.width / 2, buyButton.height / 2 - sharedGlyphLayout.height / 2);
        buyButton.addActor(buyLabel);

        com.badlogic.gdx.scenes.scene2d.ui.Image coin = TwiddleGame.getGameAssets().createImage("coinTiny");
        // Place the coin right of the button's centre, level with the label.
        coin.setPosition(buyButton.width / 2 + coin.width / 2 + 3, buyButton.height / 2  - sharedGlyphLayout.height / 2);
        buyButton.addActor(coin);

        // Build the final dialog
        RewardDialogBuilder builder = new RewardDialogBuilder(
                "Out Of Lives!",
                "Recharge in " + GameState.getTimeRemainingText());
        builder.nomName = "You need to buy more lives\nto continue playing";
        builder.rewardIcon = TwiddleGame.getGameAssets().createImage("dialogIconLives");
        RewardDialog dialog = builder
                .addRightActor(askFbButton)
                .addLeftActor(buyButton)
                .build();
        // Refresh the recharge countdown every second, forever.
        dialog.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat(-1, com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(1.0F, new RechargeCountdownAction(dialog))));
        // This listener is added after the share listener, so pressing ask friends also plays the
        // exit sequence and removes this dialog.
        askFbButton.addListener(new ShowDialogOnAction(dialog));

        return dialog;
    }
}
