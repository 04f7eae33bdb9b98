package com.elrarix.twiddle.core.actions;

import com.badlogic.gdx.h.a.a.c;
import com.badlogic.gdx.h.a.b_2;
import com.badlogic.gdx.h.a.f;

/**
 * Subclasses put their work in onTriggered. It runs later from the event's target, not inside the
 * input callback.
 */
public abstract class DeferredActionListener extends com.badlogic.gdx.h.a.c.a_2 {
    /**
     * Shared instance whose onTriggered does nothing.
     */
    public static final NoOpDeferredActionListener NO_OP = new NoOpDeferredActionListener();

    protected abstract void onTriggered();

    // Queues onTriggered() as an action on the event's target instead of calling it right away
    @Override
    public final void a(f event, float x, float y, int pointer, int button) {
        b_2 target = event.c;

        TriggerAction trigger = new TriggerAction(this);
        c action = com.badlogic.gdx.h.a.a.a_2.a(c.class);
        action.a(trigger);

        // The target must still exist when the queued action runs.
        target.a(action);
    }
}
