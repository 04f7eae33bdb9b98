package com.elrarix.twiddle.core.tracking;

import com.elrarix.twiddle.core.online.Callback;

/**
 * TwiddleGame.effects defaults to NoOpListener.
 */
public interface EventTracker {

	void onStart();

	void onEvent(Callback callback);

}
