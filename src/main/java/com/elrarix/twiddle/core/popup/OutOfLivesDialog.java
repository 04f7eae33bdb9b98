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
     * One layout is shared by every build. Its measured size holds only the most recently measured
     * text.
     */
    private static final com.badlogic.gdx.graphics.g2d.i sharedGlyphLayout = new com.badlogic.gdx.graphics.g2d.i();

    public static RewardDialog buildOutOfLivesDialog(DeferredActionListener showShareDialog, DeferredActionListener buy) {
        // Build the "ask friends" and "buy" buttons
        com.badlogic.gdx.h.a.b.a_2 askFbButton = TwiddleGame.getGameAssets().createButton("dialogButtonFB", "askFriends");
        askFbButton.a(showShareDialog);
        askFbButton.a(new ButtonFeedbackListener(askFbButton));
        com.badlogic.gdx.h.a.b.k buyButton = TwiddleGame.getGameAssets().createButton("dialogButtonBuy", "buyNow");
        buyButton.a(buy);
        buyButton.a(new ButtonFeedbackListener(buyButton));

        // Centre the label on the buy button.
        TwiddleGame.getGameAssets();
        com.badlogic.gdx.h.a.b.m buyLabel = GameAssets.tintedLabel(48, "Buy Now    1000");
        // The text is measured at size 48, the same size as the label, so the centring below
        // matches what is drawn.
        sharedGlyphLayout.a(TwiddleGame.fontRegistry.getFont(48), buyLabel.t);
        // For a 300-wide button and 200-wide text, x = 150 - 100 = 50.
        buyLabel.a(buyButton.k / 2 - sharedGlyphLayout.b_3 / 2, buyButton.l_2 / 2 - sharedGlyphLayout.c_3 / 2);
        buyButton.b(buyLabel);

        com.badlogic.gdx.h.a.b.j coin = TwiddleGame.getGameAssets().a("coinTiny");
        // Place the coin right of the button's centre, level with the label.
        coin.a(buyButton.k / 2 + coin.k / 2 + 3, buyButton.l_2 / 2  - sharedGlyphLayout.c_3 / 2);
        buyButton.b(coin);

        // Build the final dialog
        RewardDialogBuilder builder = new RewardDialogBuilder(
                "Out Of Lives!",
                "Recharge in " + GameState.getTimeRemainingText());
        builder.nomName = "You need to buy more lives\nto continue playing";
        builder.rewardIcon = TwiddleGame.getGameAssets().a("dialogIconLives");
        RewardDialog dialog = builder
                .addRightActor(askFbButton)
                .addLeftActor(buyButton)
                .build();
        // Refresh the recharge countdown every second, forever.
        dialog.a(com.badlogic.gdx.h.a.a.a_2.a(-1, com.badlogic.gdx.h.a.a.a_2.a(1.0F, new RechargeCountdownAction(dialog))));
        // This is attached only after the dialog exists, because the listener needs the dialog to
        // close it. The ask button then reacts twice: the share listener, then this exit.
        askFbButton.a(new ShowDialogOnAction(dialog));

        return dialog;
    }
}
