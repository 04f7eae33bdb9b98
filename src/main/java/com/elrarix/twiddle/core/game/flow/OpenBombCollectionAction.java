/*
 * Leaves the main menu for the bomb collection screen. Input is switched off and the HUD slides
 * out. A full-screen single-pixel image then fades in over 0.15 seconds, and the screen transition
 * runs last in that image's sequence.
 */
package com.elrarix.twiddle.core.game.flow;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Scaling;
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
		// With no input processor, no further taps reach the menu while the fade and transition
		// play.
		Gdx.input.setInputProcessor(null);

		final com.badlogic.gdx.scenes.scene2d.ui.Image singlePixel =
				TwiddleGame
						.getGameAssets().createImage(
								"singlepixel");
		singlePixel.setScaling(Scaling.stretch);
		singlePixel.fillParent = true;

		singlePixel.setSize(
				1920.0F,
				1080.0F);
		singlePixel.setZIndex(Integer.MAX_VALUE);

		// Kept hidden until the sequence has set alpha to 0, so it never shows opaque for a frame.
		singlePixel.visible = false;

		owner.hud.addAction(new SlideOutAction(owner.hud));
		owner.stage.addActor(singlePixel);

		// The BombCollectionScreen is built here when triggered, although the transition only
		// starts once the fade ends.
		final com.badlogic.gdx.scenes.scene2d.Action action =
				com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
						com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha(0, 0, null),
						com.badlogic.gdx.scenes.scene2d.actions.Actions.visible(true),
						com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha(1, 0.15f, null),
						ActionFactory
								.createScreenTransitionAction(
										new BombCollectionScreen(owner.game)));

		singlePixel.addAction(action);
	}
	
}
