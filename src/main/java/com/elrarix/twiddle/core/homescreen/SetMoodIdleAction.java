package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * Returns to IDLE at the end of each left step.
 */
final class SetMoodIdleAction extends a_2 {
    final Mascot owner;

    SetMoodIdleAction(final Mascot owner) {
        this.owner = owner;
    }

    @Override
    public final boolean a(final float delta) {
        owner.mood = MascotMood.IDLE;

        return true;
    }
}
