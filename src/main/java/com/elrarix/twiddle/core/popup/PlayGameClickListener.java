package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.elrarix.twiddle.core.AdPlacement;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class PlayGameClickListener extends DeferredActionListener {
	final PlayMenuScreen owner;

	PlayGameClickListener(PlayMenuScreen owner) {
		this.owner = owner;
	}

	@Override
	protected final void onTriggered() {
		// adService.setShown is called in the same trigger right after owner.addAction returns. It
		// does not follow hideSequence.
		this.owner.addAction(Actions.sequence(this.owner.hideSequence(), Actions.removeActor()));
		TwiddleGame.adService.setShown(AdPlacement.FIRST_INTERSTITIAL, true);
	}
}
