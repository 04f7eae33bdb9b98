package com.elrarix.twiddle.core.game.flow;

import com.badlogic.gdx.Gdx;
import com.elrarix.twiddle.core.hooks.Activatable;

final class ResultCallback implements Activatable {

    final ServicesInitTask task;
    ResultCallback(ServicesInitTask task) {
        this.task = task;
    }

    /**
     * Both outcomes go through postRunnable, so the screen changes run on the libGDX render thread
     * rather than the caller's.
     */
    public final void activate() {
        Gdx.app.postRunnable(new ShowSceneRunnable(this));
    }

    public final void deactivate() {
        Gdx.app.postRunnable(new RestartRunnable(this));
    }
}
