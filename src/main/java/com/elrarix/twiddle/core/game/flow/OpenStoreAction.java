package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.dialogs.InboxScreen;

final class OpenStoreAction extends com.elrarix.twiddle.core.actions.DeferredActionListener {
	
	final MainMenuScreen owner;
	
	OpenStoreAction(MainMenuScreen owner) {
		this.owner = owner;
	}

	@Override
	protected final void onTriggered() {
		// Every tap builds a new InboxScreen that shares owner.giftQueue, the same queue the
		// postbox indicator checks.
		owner.transitions.enqueue(
			new InboxScreen(
					TwiddleGame.cloudSave,
					TwiddleGame.facebook,
					owner.giftQueue,
					owner.transitions));
	}
}
