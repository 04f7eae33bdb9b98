/*
 * Each time it is triggered, shares a win for the species given at construction through
 * TwiddleGame.facebook.
 */
package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.creature.Species;

final class ShareBombNomAction extends com.elrarix.twiddle.core.actions.DeferredActionListener {
	
	final MainMenuScreen owner;
	final Species reward;
	
	ShareBombNomAction(MainMenuScreen owner, Species reward) {
		this.owner = owner;
		this.reward = reward;
	}
	
	@Override
	protected final void onTriggered() {
		TwiddleGame
		.facebook.shareWin(reward);
	}
	
}
