/*
 * When triggered, it clears input and adds a hidden single-pixel image over the stage. A sequence
 * on that image sets alpha 0, makes it visible, starts a spin on the owner's layout, fades the
 * image in over 0.15 s, and then runs the screen switch action built for the owner's result panel.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AddAction;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.ActionFactory;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class SplashFadeInit extends DeferredActionListener {
	SplashFadeInit(final TournamentResultScreen owner) { super(); this.owner = owner; }
	
	private final TournamentResultScreen owner;

	@Override
	protected final void onTriggered() {
		Gdx.input.setInputProcessor(null);

		final Image blackPixel = TwiddleGame.getGameAssets().createImage("singlepixel");
		blackPixel.setScaling(Scaling.stretch);
		blackPixel.fillParent = true;
		// The explicit 1920 by 1080 size covers the stage, since fillParent is only applied by
		// layout containers.
		blackPixel.setSize(1920.0f, 1080.0f);
		blackPixel.setZIndex(Integer.MAX_VALUE);
		blackPixel.visible = false;
		owner.stage.addActor(blackPixel);

		// Alpha goes to 0 before visible is turned on, so the image never appears at full opacity
		// first.
		final AlphaAction blackOut = Actions.alpha(0.0f, 0.0f, null);
		final VisibleAction hideActor = Actions.visible(true);
		// AddAction only attaches the spin to layout and completes at once, so the -3600 degree
		// rotation over 0.25 s runs alongside the 0.15 s fade.
		final AddAction hideResultPanel = Actions.addAction(Actions.rotateBy(-3600.0f, 0.25f, null), owner.layout);
		final AlphaAction showBlackPixel = Actions.alpha(1.0f, 0.15f, null);
		final com.badlogic.gdx.scenes.scene2d.Action switchScreen = ActionFactory.createScreenSwitchAction(owner.resultPanel);
		final SequenceAction sequence = (SequenceAction)Actions.action(SequenceAction.class);
		sequence.addAction(blackOut);
		sequence.addAction(hideActor);
		sequence.addAction(hideResultPanel);
		sequence.addAction(showBlackPixel);
		sequence.addAction(switchScreen);
		blackPixel.addAction(sequence);
	}
}
