package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Ends a needle flick so that SpinWheelScreen.act can start the next one.
 */
final class ResetLandingAction extends Action {

		final SpinWheelScreen wheel;

		ResetLandingAction(SpinWheelScreen wheel) {
			this.wheel = wheel;
		}

		@Override
		public final boolean act(float delta) {
			wheel.landingPending = false;
			return true;
		}

	}
