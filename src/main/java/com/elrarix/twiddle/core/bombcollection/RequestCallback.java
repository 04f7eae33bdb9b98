/*
 * Callback for the connect dialog: on success it posts a MainThreadStep through
 * Gdx.app.postRunnable, so the screen change runs on the render thread. Failure is ignored.
 */
package com.elrarix.twiddle.core.bombcollection;

import com.badlogic.gdx.Gdx;
import com.elrarix.twiddle.core.online.Callback;

final class RequestCallback implements Callback {
    final ServerRequestTask task;

    RequestCallback(ServerRequestTask task) {
        this.task = task;
    }

    @Override
    public final void onSuccess(Object o) {
        Gdx.app.postRunnable(new MainThreadStep(this));
    }

    @Override
    public final void onFailure() {
    }
}
