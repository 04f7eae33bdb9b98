package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.dialogs.InboxScreen;

final class OpenInboxAction extends com.elrarix.twiddle.core.actions.DeferredActionListener {
	
	final MainMenuScreen owner;
	
	OpenInboxAction(MainMenuScreen owner) {
		this.owner = owner;
	}

	@Override
	protected final void onTriggered() {
		// Every tap builds a new InboxScreen that shares owner.inbox, the same queue the
		// postbox indicator checks.
		owner.dialogQueue.enqueue(
			new InboxScreen(
					TwiddleGame.cloudSave,
					TwiddleGame.facebook,
					owner.inbox,
					owner.dialogQueue));
	}
}
