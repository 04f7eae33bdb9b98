package com.elrarix.twiddle.core.popup;

import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class FindOpponentClickListener extends DeferredActionListener {
	final PlayMenuScreen owner;

	FindOpponentClickListener(PlayMenuScreen owner) {
		this.owner = owner;
	}

	@Override
	protected final void onTriggered() {
		// Builds a random-match dialog and enqueues it on the owner's DialogQueue, leaving
		// dismissable as created.
		final MatchDialog todo = MatchDialog.createRandomMatch(this.owner.game, this.owner.stage);
		this.owner.screenManager.enqueue(todo);
	}
}
