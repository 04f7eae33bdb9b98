package com.elrarix.twiddle.core;

import com.badlogic.gdx.Gdx;
import com.elrarix.twiddle.core.listener.ErrorListener;

public final class PurchaseCallbacks implements ErrorListener {
	private final TwiddleGame game;
	final com.elrarix.twiddle.core.game.flow.TaskQueue callbacks;
	
	public PurchaseCallbacks(final TwiddleGame game, final com.elrarix.twiddle.core.game.flow.TaskQueue callbacks) {
		this.game = game;
		this.callbacks = callbacks;
	}

	@Override
	public final void onFailure() {
		Gdx.a.postRunnable(new PurchaseFailureTask(this));
	}

	@Override
	public final void onMessage(String id) {
		Gdx.a.postRunnable(new PurchaseSuccessTask(this, id));
	}
}
