/*
 * When triggered, queues a Facebook connect dialog for TwiddleGame.facebook with a NoOpCallback,
 * then removes the mascot actor it was given.
 */
package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.online.NoOpCallback;
import com.elrarix.twiddle.core.homescreen.Mascot;
import com.elrarix.twiddle.core.popup.FacebookDialogFactory;
import com.elrarix.twiddle.core.TwiddleGame;

final class ConnectFacebookAction extends com.elrarix.twiddle.core.actions.DeferredActionListener {
	
	final MainMenuScreen owner;
	final Mascot dialog;
	
	ConnectFacebookAction(MainMenuScreen owner, Mascot dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}
	
	@Override
	protected final void onTriggered() {
		owner.dialogQueue
		.enqueue(FacebookDialogFactory
				.createConnectDialog(
						TwiddleGame.facebook,
						new NoOpCallback()));
		// The mascot is removed at once, whether or not the queued dialog has shown yet.
		this.dialog.remove();
	}
}
