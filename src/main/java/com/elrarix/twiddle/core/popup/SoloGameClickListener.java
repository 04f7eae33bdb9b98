/*
 * On trigger, builds a searching-match MatchDialog and sets dismissable to false before enqueueing
 * it on the owner's DialogQueue; the random-opponent and friend listeners leave dismissable as
 * created.
 */
package com.elrarix.twiddle.core.popup;

import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class SoloGameClickListener extends DeferredActionListener {
	final PlayMenuScreen owner;

	SoloGameClickListener(PlayMenuScreen owner) {
		this.owner = owner;
	}

	@Override
	protected final void onTriggered() {
		final MatchDialog todo = MatchDialog.createSearchingMatch(this.owner.game, this.owner.stage);
		todo.dismissable = false;
		this.owner.screenManager.enqueue(todo);
	}
}
