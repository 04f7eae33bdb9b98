/*
 * Action that sets its Mascot's mood once and completes at once.
 */
package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Sets HAPPY so the happy frames animate.
 */
final class SetMoodHappyAction extends Action {
    final Mascot owner;

    SetMoodHappyAction(final Mascot owner) {
        this.owner = owner;
    }

    @Override
    public final boolean act(final float delta) {
        owner.mood = MascotMood.HAPPY;

        // Returning true ends the action, so it can sit as one step inside a sequence.
        return true;
    }
}
