package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.h.a.a.a_2;
import com.badlogic.gdx.h.a.a.b;
import com.badlogic.gdx.h.a.a.d;
import com.badlogic.gdx.h.a.a.q;
import com.badlogic.gdx.h.a.a.s;
import com.badlogic.gdx.h.a.b.j;
import com.badlogic.gdx.utils.Scaling;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.ActionFactory;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

/**
 * Started by a trigger; it blocks input, covers the screen with a stretched pixel and then
 * switches away from the result panel.
 */
final class SplashFadeInit extends DeferredActionListener {
	SplashFadeInit(final TournamentResultScreen owner) { super(); this.owner = owner; }
	
	private final TournamentResultScreen owner;

	@Override
	protected final void onTriggered() {
		// Input is cleared first so no tap reaches the old stage while the transition runs.
		Gdx.input.setInputProcessor(null);

		final j blackPixel = TwiddleGame.getGameAssets().image("singlepixel");
		blackPixel.a(Scaling.stretch);
		blackPixel.v = true;
		blackPixel.c(1920.0f, 1080.0f);
		blackPixel.c(Integer.MAX_VALUE);
		blackPixel.g_3 = false;
		// The pixel goes on the stage before the steps are attached to it.
		owner.stage.a(blackPixel);

		final d blackOut = a_2.c(0.0f, 0.0f, null);
		final s hideActor = a_2.a(true);
		final b hideResultPanel = a_2.a(a_2.b(-3600.0f, 0.25f, null), owner.layout);
		final d showBlackPixel = a_2.c(1.0f, 0.15f, null);
		final com.badlogic.gdx.h.a.a_2 switchScreen = ActionFactory.createScreenSwitchAction(owner.resultPanel);
		final q sequence = (q)a_2.a(q.class);
		// Steps are added in this order; the screen switch comes last, after the panel move and
		// the pixel fade.
		sequence.a(blackOut);
		sequence.a(hideActor);
		sequence.a(hideResultPanel);
		sequence.a(showBlackPixel);
		sequence.a(switchScreen);
		blackPixel.a(sequence);
	}
}
