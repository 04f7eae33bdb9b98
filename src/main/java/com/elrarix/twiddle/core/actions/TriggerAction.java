/*
 * Action that calls its listener's onTriggered() on its first act, then reports itself finished.
 */
package com.elrarix.twiddle.core.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

final class TriggerAction extends Action {
    final DeferredActionListener handler;

    TriggerAction(DeferredActionListener handler) {
        this.handler = handler;
    }
    @Override
    public final boolean act(float delta) {
        handler.onTriggered();
        return true;
    }
}
