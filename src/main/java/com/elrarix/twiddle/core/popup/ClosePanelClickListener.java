/*
 * On trigger, queues the owner's exitSequence followed by removeActor, so the PlayMenuScreen
 * leaves its parent only after the exit actions finish.
 */
package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class ClosePanelClickListener extends DeferredActionListener {
	final PlayMenuScreen owner;

	ClosePanelClickListener(PlayMenuScreen owner) {
		this.owner = owner;
	}

	@Override
	protected final void onTriggered() {
		this.owner.addAction(Actions.sequence(this.owner.exitSequence(), Actions.removeActor()));
	}
}
