/*
 * Deferred action on the quest dialog's Quests button that opens the Play Games quest list. It
 * keeps the QuestsResultCallback that created it.
 */
package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.TwiddleGame;

final class OpenQuestsAction extends com.elrarix.twiddle.core.actions.DeferredActionListener {
	
	final QuestsResultCallback owner;
	
	OpenQuestsAction(QuestsResultCallback owner) {
		this.owner = owner;
	}
	
	@Override
	protected final void onTriggered() {
		TwiddleGame.playServices.showQuests();
	}
	
}
