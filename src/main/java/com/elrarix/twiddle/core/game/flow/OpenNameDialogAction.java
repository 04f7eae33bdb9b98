package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.match.NameDialogs;

final class OpenNameDialogAction extends com.elrarix.twiddle.core.actions.DeferredActionListener {
	
	final MainMenuScreen owner;
	
	OpenNameDialogAction(MainMenuScreen owner) {
		this.owner = owner;
	}
	
	@Override
	protected final void onTriggered() {
		// Each tap builds a fresh name dialog for whatever GameState.getCurrentSpecies()
		// returns at that moment.
		owner.dialogQueue.enqueue(
						NameDialogs
						.createNameDialog(
								owner.game,
								GameState.getCurrentSpecies()));
	}
}
