package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.h.a.a.a_2;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class ClosePanelClickListener extends DeferredActionListener {
	final PlayMenuScreen owner;

	ClosePanelClickListener(PlayMenuScreen owner) {
		this.owner = owner;
	}

	@Override
	protected final void onTriggered() {
		// Uses exitSequence rather than hideSequence and switches no screen, unlike
		// PlayGameClickListener.
		this.owner.a(a_2.a(this.owner.exitSequence(), a_2.a()));
	}
}
