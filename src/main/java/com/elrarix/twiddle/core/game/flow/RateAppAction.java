/*
 * When triggered, closes the rate popup, marks the Rated record as rated and saves it, reports the
 * rating to analytics, then opens TwiddleGame.storeUrl.
 */
package com.elrarix.twiddle.core.game.flow;

import com.badlogic.gdx.Gdx;
import com.elrarix.bombnom.model.Rated;
import com.elrarix.twiddle.core.SaveStore;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.homescreen.RateBnGroup;

final class RateAppAction extends com.elrarix.twiddle.core.actions.DeferredActionListener {
	
	final MainMenuScreen owner;
	final RateBnGroup popup;
	final Rated gift;
	
	RateAppAction(
			MainMenuScreen owner,
			RateBnGroup popup,
			Rated gift) {
		this.owner = owner;
		this.popup = popup;
		this.gift = gift;
	}
	
	@Override
	protected final void onTriggered() {
		popup.remove();

		// Set before saveObject so the stored record carries the flag.
		gift.rated = true;

		TwiddleGame.analytics.onRated();

		SaveStore.saveObject(gift);

		Gdx.net.openURI(
						TwiddleGame.storeUrl);

	}
}
