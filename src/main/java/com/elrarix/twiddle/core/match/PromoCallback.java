package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.Gdx;
import com.elrarix.twiddle.core.hooks.SignInListener;

/**
 * Sign-in callback. It moves to the intro screen only on onSignedIn.
 */
final class PromoCallback implements SignInListener {
    final PromoStep step;

    PromoCallback(PromoStep step) {
        this.step = step;
    }

    @Override
    public final void onSignedIn() {
        // postRunnable defers the stage change to the libGDX render thread.
        Gdx.app.postRunnable(new ToMenuTask(this));
    }

    /**
     * An onSignInFailed call leaves the current screen as it is.
     */
    @Override
    public final void onSignInFailed() {
        // Do nothing.
    }
}
