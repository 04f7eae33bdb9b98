package com.elrarix.twiddle.core.game.flow;

import com.badlogic.gdx.h_2;
import com.badlogic.gdx.utils.bk;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.ActionFactory;
import com.elrarix.twiddle.core.bombcollection.BombCollectionScreen;

final class OpenBombCollectionAction extends com.elrarix.twiddle.core.actions.DeferredActionListener {
	
	final MainMenuScreen owner;
	
	OpenBombCollectionAction(MainMenuScreen owner) {
		this.owner = owner;
	}
	
	@Override
	protected final void onTriggered() {
		// Input goes to null and is not restored here. MainMenuScreen.enableInput is what hands it
		// back to stage.
		h_2.d.setInputProcessor(null);

		final com.badlogic.gdx.h.a.b.j singlePixel =
				TwiddleGame
						.getGameAssets().image(
								"singlepixel");
		singlePixel.a(bk.stretch);
		singlePixel.v = true;

		singlePixel.c(
				1920.0F,
				1080.0F);
		singlePixel.c(Integer.MAX_VALUE);

		singlePixel.g_3 = false;

		// The hud slide and the overlay are started on the same tap.
		owner.hud.a(new SlideOutAction(owner.hud));
		owner.stage.a(singlePixel);

		// BombCollectionScreen is built at tap time. The screen transition is the last step, after
		// the 0.15 step.
		final com.badlogic.gdx.h.a.a_2 action =
				com.badlogic.gdx.h.a.a.a_2.a(
						com.badlogic.gdx.h.a.a.a_2.c(0, 0, null),
						com.badlogic.gdx.h.a.a.a_2.a(true),
						com.badlogic.gdx.h.a.a.a_2.c(1, 0.15f, null),
						ActionFactory
								.createScreenTransitionAction(
										new BombCollectionScreen(owner.game)));

		singlePixel.a(action);
	}
	
}
