/*
 * On trigger, builds a waiting-for-friend MatchDialog from the owning PlayMenuScreen's game and
 * stage, and enqueues it on that screen's DialogQueue without changing dismissable.
 */
package com.elrarix.twiddle.core.popup;

import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class BattleFriendClickListener extends DeferredActionListener {
	final PlayMenuScreen owner;

	BattleFriendClickListener(PlayMenuScreen owner) {
		this.owner = owner;
	}

	@Override
	protected final void onTriggered() {
		final MatchDialog todo = MatchDialog.createWaitingForFriend(this.owner.game, this.owner.stage);
		this.owner.screenManager.enqueue(todo);
	}
}
