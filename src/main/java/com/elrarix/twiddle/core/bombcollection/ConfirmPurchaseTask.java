/*
 * Completes a bomb purchase once confirmed, or opens the coin shop when the player cannot afford
 * it.
 */
package com.elrarix.twiddle.core.bombcollection;

import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.popup.CoinShopDialog;
import com.elrarix.twiddle.core.popup.RewardDialogBuilder;

final class ConfirmPurchaseTask extends DeferredActionListener {
    final BuyNomTask buy;

    ConfirmPurchaseTask(BuyNomTask buy) {this.buy = buy;}

    @Override
    protected final void onTriggered() {
        // Equal funds suffice: with 300 coins and a price of 300 the purchase goes through and
        // leaves 0.
        if(GameState.getTotalCurrency() >= buy.nom.price) {
            buy.buyButton.remove();
            TwiddleGame.analytics.onBombNomBought(buy.nom.id);
            // Coins are spent and the item recorded before the cloud save, so the saved state
            // includes both.
            GameState.spendCurrency(buy.nom.price);
            GameState.addItemIfAbsent(buy.nom.id, buy.nom.name);
            TwiddleGame.cloudSave.save();
            com.badlogic.gdx.scenes.scene2d.ui.Button shareButton = TwiddleGame.getGameAssets().createButton("dialogShareFbButton", "dialogShareFbButton");
            shareButton.addListener(new ShareTask(this));
            RewardDialogBuilder builder = new RewardDialogBuilder(
                    "You now own this Bomb Nom!",
                    "Wowsers! You have just added another\nbomb nom to your collection!\nBefore taking it into action\nwhy not let your friends know?!");
            builder.rewardIcon = TwiddleGame.getGameAssets().bombImage(buy.nom.id);
            buy.slot.screen.dialogQueue.enqueue(builder
                    .addLeftActor(shareButton)
                    .build());
            // Clearing drops BuyNomTask so the slot cannot be bought twice; feedback is added back
            // because it was cleared too, and later taps offer to equip through ShowReplaceTask.
            buy.slot.clearListeners();
            buy.slot.addListener(new ButtonFeedbackListener(buy.slot));
            buy.slot.addListener(new ShowReplaceTask(this));
        } else {
            buy.slot.screen.dialogQueue.enqueue(new CoinShopDialog(buy.slot.screen.game));
        }
    }
}
