/*
 * Starts a spin when the wheel's button triggers. It strips the button's listeners and plays the
 * spin sound after 0.25 seconds. It then rotates the wheel over 7.5 seconds to a slot that matches
 * the outcome already fixed on the screen, and one second later runs SpinRewardAction.
 */
package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Interpolation;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.game.flow.DialogQueue;

final class SpinSequenceAction extends DeferredActionListener {

		final SpinWheelScreen screen;
		final Button spinButton;
		final DialogQueue queue;
		final TwiddleGame game;

		SpinSequenceAction(SpinWheelScreen screen, Button spinButton, DialogQueue queue,
				TwiddleGame game) {
			this.screen = screen;
			this.spinButton = spinButton;
			this.queue = queue;
			this.game = game;
		}

		@Override
		protected final void onTriggered() {
			// Removing every listener stops a second tap from starting another spin.
			spinButton.clearListeners();

			spinButton.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.25f, new WheelSoundAction(this)));
			int choice;
			if (screen.coinsOutcome) {
				choice = screen.coinSlotAngles[MathUtils.random(0, screen.coinSlotAngles.length - 1)];
			} else {
				choice = screen.bombSlotAngles[MathUtils.random(0, screen.bombSlotAngles.length - 1)];
			}
			// three full turns plus half a segment
			choice += 360 * 3 + 30;
			screen.baseImage.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
					com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(-choice, 7.5f, Interpolation.fade),
					com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(1f, new SpinRewardAction(this))));
		}

	}
