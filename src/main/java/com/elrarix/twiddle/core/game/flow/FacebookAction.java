/*
 * Deferred tap action for the side menu that opens the game's Facebook page. It uses the Facebook
 * app's URI scheme when the side menu's service reports the app installed, and the mobile web page
 * otherwise.
 */
package com.elrarix.twiddle.core.game.flow;

import com.badlogic.gdx.Gdx;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class FacebookAction extends DeferredActionListener {
	
	final SideMenu screen;
	
	FacebookAction(SideMenu screen) {
		this.screen = screen;
	}

	@Override
	protected final void onTriggered() {
		if (screen.facebookService.isFacebookInstalled()) {
			Gdx.net.openURI("fb://page/100000000000000");
		}
		else {
			Gdx.net.openURI("https://m.facebook.com/examplegame");
		}
	}
}
