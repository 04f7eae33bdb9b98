package com.elrarix.twiddle.core.actions;

import com.badlogic.gdx.h.a.a_2;

final class TriggerAction extends a_2 {
    final DeferredActionListener handler;

    TriggerAction(DeferredActionListener handler) {
        this.handler = handler;
    }
    @Override
    public final boolean a(float delta) {
        // Calls the handler and returns true on that same call, so it fires once.
        handler.onTriggered();
        return true;
    }
}
