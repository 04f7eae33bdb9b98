/*
 * Posted by PurchaseCallbacks after a successful purchase. Maps the product id to a coin award,
 * credits it, marks the game unlocked, reports the purchase to analytics and triggers a cloud
 * save, then queues a free dialog showing the amount with one button.
 */
package com.elrarix.twiddle.core;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.elrarix.twiddle.core.game.flow.DialogQueue;
import com.elrarix.twiddle.core.popup.RewardDialog;
import com.elrarix.twiddle.core.popup.RewardDialogBuilder;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;

final class PurchaseSuccessTask implements Runnable {
	final PurchaseCallbacks owner;
	final String productId;

	PurchaseSuccessTask(final PurchaseCallbacks owner, final String productId) {
		this.owner = owner;
		this.productId = productId;
	}

	@Override
	public final void run() {
		// An id matching none of the four packages leaves the award at 0, yet the unlock,
		// analytics report and save still run and the dialog reports 0 coins.
		int award = 0;
		
		if (productId.equals("coin_package_ten")) {
			award = 60000;
		} else
		if (productId.equals("coin_package_eleven")) {
			award = 150000;
		} else
		if (productId.equals("coin_package_twelve")) {
			award = 250000;
		} else
		if (productId.equals("coin_package_thirteen")) {
			award = 500000;
		}
		
		GameState.addCoins(award);
		GameState.setUnlocked();
		
		TwiddleGame.analytics.onCoinsBought(productId);
		TwiddleGame.cloudSave.save();
		
		final DialogQueue queue = owner.queue;
			final RewardDialogBuilder builder = new RewardDialogBuilder(
				"Purchase Successful",
				award + " coins have been added to\n" +
					"your account. Why not check\n" +
					"out the bomb noms for sale\n" +
					"in the bomb house now?!");
			final Button leftButton =
				RewardDialog.createAwesomeButton("Awesome!");
			leftButton.addListener(new ButtonFeedbackListener(leftButton));
			builder.rewardIcon = TwiddleGame.getGameAssets().createImage("coinsIcon");
			builder.isFree = true;
		queue.enqueue(builder.
			addLeftActor(leftButton)
			.build());
	}
}
