package com.elrarix.twiddle.core.startup;

import com.elrarix.twiddle.core.hooks.SignInListener;

/**
 * Hooks the intro into reconnection. It is registered only from IntroScreen.initialize.
 */
final class IntroActivatable implements SignInListener {
    final IntroScreen intro;

    IntroActivatable(IntroScreen intro) {
        this.intro = intro;
    }

    /**
     * Starts the data load once the connection is back.
     */
    @Override
    public final void onSignedIn() {
        //Reconnected, so load the data.
        intro.startDataLoad();
    }

    /**
     * The connection failed: the intro goes on without the data, as on a failed data load.
     */
    @Override
    public final void onSignInFailed() {
        intro.dataReady.set(true);
    }
}
