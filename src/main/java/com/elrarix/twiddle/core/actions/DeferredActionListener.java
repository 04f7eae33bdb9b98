/*
 * Runs a subclass's onTriggered() on tap, but only after the tapped actor's current actions
 * finish. It does this by queueing a pooled AfterAction that wraps a TriggerAction, which calls
 * back into this listener.
 */
package com.elrarix.twiddle.core.actions;

import com.badlogic.gdx.scenes.scene2d.actions.AfterAction;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public abstract class DeferredActionListener extends com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener {
    /**
     * Shared instance whose onTriggered does nothing; a tap on it still queues the deferred
     * action.
     */
    public static final NoOpDeferredActionListener NO_OP = new NoOpDeferredActionListener();

    protected abstract void onTriggered();

    // Queues onTriggered() as an action on the event's target instead of calling it right away
    @Override
    public final void tap(InputEvent event, float x, float y, int pointer, int button) {
        Actor target = event.listenerActor;

        TriggerAction trigger = new TriggerAction(this);
        // An AfterAction waits for every action the actor holds when it is added, such as a press
        // animation.
        AfterAction action = com.badlogic.gdx.scenes.scene2d.actions.Actions.action(AfterAction.class);
        action.setAction(trigger);

        target.addAction(action);
    }
}
