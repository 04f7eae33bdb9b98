/*
 * Runs after DelayedDataTransition's half-second delay. It sets the intro's dataReady so
 * updateStage moves on, and completes at once.
 */
package com.elrarix.twiddle.core.startup;

import com.badlogic.gdx.scenes.scene2d.Action;

final class SetReadyAction extends Action {
    final DelayedDataTransition transition;

    SetReadyAction(DelayedDataTransition transition) {
        this.transition = transition;
    }

    @Override
    public final boolean act(float delta) {
        transition.listener.intro.dataReady.set(true);
        return true;
    }
}
