/*
 * Deferred tap action that opens a fixed Google+ page through Gdx.net.openURI, holding the
 * SideMenu it was created for.
 */
package com.elrarix.twiddle.core.game.flow;

import com.badlogic.gdx.Gdx;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class GooglePlusAction extends DeferredActionListener {
	
	final SideMenu screen;
	
	GooglePlusAction(SideMenu screen) {
		this.screen = screen;
	}
	
	@Override
	protected final void onTriggered() {
		Gdx.net.openURI("https://plus.google.com/100000000000000000000/");
	}

}
