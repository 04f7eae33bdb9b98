/*
 * Runs a wrapped action on another actor and stays pending until that actor no longer holds it, so
 * a sequence can wait for the action to finish.
 */
package com.elrarix.twiddle.core.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

final class WaitUntilRemovedAction extends Action {
    final Action action;
    final Actor stage;

    Action runningAction = null;

    WaitUntilRemovedAction(Action action, Actor stage) {
        this.action = action;
        this.stage =  stage;
    }
    @Override
    public final boolean act(float delta) {
        // runningAction marks the first act, so the wrapped action is added only once.
        if (runningAction == null) {
            runningAction = action;
            stage.addAction(action);
        }

        // Keeps returning false while stage.actions.contains(action) is true.
        return !stage.actions.contains(action);
    }
}
