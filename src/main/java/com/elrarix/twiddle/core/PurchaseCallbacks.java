/*
 * Receives purchase results and posts a task for each onto the libGDX render thread through
 * postRunnable; the tasks read the dialog queue kept here to show the outcome.
 */
package com.elrarix.twiddle.core;

import com.badlogic.gdx.Gdx;
import com.elrarix.twiddle.core.listener.PurchaseListener;

public final class PurchaseCallbacks implements PurchaseListener {
	private final TwiddleGame game;
	final com.elrarix.twiddle.core.game.flow.DialogQueue queue;
	
	public PurchaseCallbacks(final TwiddleGame game, final com.elrarix.twiddle.core.game.flow.DialogQueue callbacks) {
		this.game = game;
		this.queue = callbacks;
	}

	@Override
	public final void onFailure() {
		Gdx.app.postRunnable(new PurchaseFailureTask(this));
	}

	@Override
	public final void onPurchased(String id) {
		Gdx.app.postRunnable(new PurchaseSuccessTask(this, id));
	}
}
