package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.h.a.b.a_2;
import com.badlogic.gdx.math.ab;
import com.badlogic.gdx.math.d;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.game.flow.DialogQueue;

/**
 * Spin button handler. It picks a slot of the outcome already fixed by the screen and turns the
 * wheel onto it.
 */
final class SpinSequenceAction extends DeferredActionListener {

		final SpinWheelScreen screen;
		final a_2 spinButton;
		final DialogQueue queue;
		final TwiddleGame game;

		SpinSequenceAction(SpinWheelScreen screen, a_2 spinButton, DialogQueue queue,
				TwiddleGame game) {
			this.screen = screen;
			this.spinButton = spinButton;
			this.queue = queue;
			this.game = game;
		}

		@Override
		protected final void onTriggered() {
			spinButton.c();

			spinButton.a(com.badlogic.gdx.h.a.a.a_2.a(0.25f, new WheelSoundAction(this)));
			int choice;
			if (screen.coinsOutcome) {
				choice = screen.coinSlotAngles[ab.a(0, screen.coinSlotAngles.length - 1)];
			} else {
				choice = screen.bombSlotAngles[ab.a(0, screen.bombSlotAngles.length - 1)];
			}
			// three full turns plus half a segment
			choice += 360 * 3 + 30;
			// The rotation target is negated. For example, bomb slot 300 gives choice 1410 and a
			// target of -1410.
			screen.baseImage.a(com.badlogic.gdx.h.a.a.a_2.a(
					com.badlogic.gdx.h.a.a.a_2.a(-choice, 7.5f, d.b),
					com.badlogic.gdx.h.a.a.a_2.a(1f, new SpinRewardAction(this))));
		}

	}
