/*
 * Instant action that sets the mascot's mood to IDLE, so draw goes back to the looping idle or
 * blink animation.
 */
package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.scenes.scene2d.Action;

final class SetMoodIdleAction extends Action {
    final Mascot owner;

    SetMoodIdleAction(final Mascot owner) {
        this.owner = owner;
    }

    @Override
    public final boolean act(final float delta) {
        owner.mood = MascotMood.IDLE;

        return true;
    }
}
