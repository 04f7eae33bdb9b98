package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.h.a.a_2;

/**
 * Ends a needle flick so that SpinWheelScreen.a can start the next one.
 */
final class ResetLandingAction extends a_2 {

		final SpinWheelScreen wheel;

		ResetLandingAction(SpinWheelScreen wheel) {
			this.wheel = wheel;
		}

		@Override
		public final boolean a(float delta) {
			wheel.landingPending = false;
			return true;
		}

	}
