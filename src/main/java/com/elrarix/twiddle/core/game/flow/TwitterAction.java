/*
 * Deferred tap action that opens a fixed Twitter page through Gdx.net.openURI, holding the
 * SideMenu it was created for.
 */
package com.elrarix.twiddle.core.game.flow;

import com.badlogic.gdx.Gdx;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class TwitterAction extends DeferredActionListener {
	
	final SideMenu screen;
	
	TwitterAction(SideMenu screen) {
		this.screen = screen;
	}
	
	@Override
	protected final void onTriggered() {
		Gdx.net.openURI("https://twitter.com/examplegame");
	}

}
