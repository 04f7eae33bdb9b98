/*
 * When triggered, draws a prize and, only if one comes back, hides the HUD gift button and disarms
 * it. It then queues a reward dialog marked free, with its text and icon chosen by prize type. The
 * dialog's button gets press feedback and the claim action, plus a GameOverPopup listener for coin
 * prizes. A null prize leaves everything untouched.
 */
package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.popup.GameOverPopup;
import com.elrarix.twiddle.core.popup.RewardDialog;
import com.elrarix.twiddle.core.popup.RewardDialogBuilder;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.rewards.Prize;
import com.elrarix.twiddle.core.rewards.PrizeType;
import com.elrarix.twiddle.core.rewards.Prizes;

/**
 * Shows the daily gift dialog for whatever Prizes.spin() returns. The dialog's button then runs
 * ClaimDailyGiftAction for that same prize.
 */
final class ShowGiftAction extends DeferredActionListener {
    final MainMenuScreen screen;

    ShowGiftAction(final MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final void onTriggered() {
        final Prize prize = Prizes.spin();

        if (prize != null) {
            // Hide the gift button
            screen.hud.giftGroup.visible = false;
            // Removing the gift group's listeners means it can't be triggered through them again,
            // even if it is made visible later.
            screen.hud.giftGroup.clearListeners();


            ClaimDailyGiftAction claimGift = new ClaimDailyGiftAction(this, prize);

            RewardDialogBuilder builder;
            // Starts empty, so a prize type other than COINS or SPINNER gives a dialog with no
            // message text.
            String msg = "";

            com.badlogic.gdx.scenes.scene2d.ui.Button awesomeButton = RewardDialog.createAwesomeButton("Awesome!");

            if (prize.type == PrizeType.COINS) {
                msg = "Holy moly! You have just been gifted\nwith " + prize.amount + " coins!\nWhy not check out the bomb noms\nfor sale in the bomb house?!";

                // Only coin prizes get this listener, and it is added before the feedback and
                // claim listeners, so it is registered first.
                awesomeButton.addListener(new GameOverPopup());
            }

            if (prize.type == PrizeType.SPINNER) {
                msg = "Holy Moly! You have just\nbeen gifted with a go at the\nspinner! lucky you!";
            }


            builder = new RewardDialogBuilder("Daily Gift", msg);

            awesomeButton.addListener(new ButtonFeedbackListener(awesomeButton));
            awesomeButton.addListener(claimGift);

            builder.isFree = true;
            // Any type other than COINS gets the spinner icon.
            builder.rewardIcon = TwiddleGame.getGameAssets().createImage((prize.type == PrizeType.COINS) ? "coinsIcon" : "spinnerIcon");

            // Queued rather than shown at once, so it waits its turn behind any dialogs already in
            // the queue.
            screen.dialogQueue.enqueue(builder.addLeftActor(awesomeButton).build());
        }
    }
}
