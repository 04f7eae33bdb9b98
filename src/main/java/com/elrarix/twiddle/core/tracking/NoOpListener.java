package com.elrarix.twiddle.core.tracking;

import com.elrarix.twiddle.core.online.Callback;

/**
 * Trivial implementation of {@link EventTracker}.
 */
public final class NoOpListener implements EventTracker {
	@Override
	public final void onStart() {
		//
	}

	/**
	 * Ignores the call and never invokes the callback.
	 */
	@Override
	public final void onEvent(final Callback callback) {
		//
	}
}
