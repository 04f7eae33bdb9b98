package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * Sets STILL, which Mascot draws as a held frame, after each left step.
 */
final class SetMoodStillAction extends a_2 {
    final Mascot owner;

    SetMoodStillAction(final Mascot owner) {
        this.owner = owner;
    }

    @Override
    public final boolean a(final float delta) {
        owner.mood = MascotMood.STILL;

        return true;
    }
}
