/*
 * Default enter action for ActionScreen: it does nothing and finishes on its first act call.
 */
package com.elrarix.twiddle.core.startup;

import com.badlogic.gdx.scenes.scene2d.Action;

final class NoOpAction extends Action {
    final ActionScreen screen;

    NoOpAction(ActionScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean act(float delta) {
        return true;
    }
}
