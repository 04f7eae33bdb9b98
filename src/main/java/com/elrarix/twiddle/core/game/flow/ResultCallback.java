/*
 * Sign-in listener from ServicesInitTask that hands each result to the libGDX main loop via
 * postRunnable: success posts ShowIntroRunnable, failure posts RestartRunnable.
 */
package com.elrarix.twiddle.core.game.flow;

import com.badlogic.gdx.Gdx;
import com.elrarix.twiddle.core.hooks.SignInListener;

final class ResultCallback implements SignInListener {

    final ServicesInitTask task;
    ResultCallback(ServicesInitTask task) {
        this.task = task;
    }

    public final void onSignedIn() {
        Gdx.app.postRunnable(new ShowIntroRunnable(this));
    }

    public final void onSignInFailed() {
        Gdx.app.postRunnable(new RestartRunnable(this));
    }
}
