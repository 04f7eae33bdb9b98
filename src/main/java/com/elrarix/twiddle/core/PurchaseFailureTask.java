/*
 * Posted by PurchaseCallbacks after a failed purchase; builds a free reward-style dialog
 * explaining the failure, with a single OK button and a coins icon, and adds it to the shared
 * dialog queue.
 */
package com.elrarix.twiddle.core;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.elrarix.twiddle.core.game.flow.DialogQueue;
import com.elrarix.twiddle.core.popup.RewardDialog;
import com.elrarix.twiddle.core.popup.RewardDialogBuilder;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;

final class PurchaseFailureTask implements Runnable {
	final PurchaseCallbacks owner;

	PurchaseFailureTask(final PurchaseCallbacks owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		final DialogQueue queue = owner.queue;
			final RewardDialogBuilder builder = new RewardDialogBuilder(
				"Purchase Failed",
				("There was a problem with this purchase\n" +
					"and it didn't go through. Please check\n" +
					"that you have an active internet\n" +
					"connection and try again."));
			// The button is attached as the dialog's left actor only when build runs below; the
			// coins icon comes from the home-screen atlases, which must already be loaded.
			final Button leftButton =
				RewardDialog.createAwesomeButton("OK");
			leftButton.addListener(new ButtonFeedbackListener(leftButton));
			builder.rewardIcon = TwiddleGame.getGameAssets().createImage("coinsIcon");
			builder.isFree = true;
		queue.enqueue(builder.
			addLeftActor(leftButton)
			.build());
	}
}
