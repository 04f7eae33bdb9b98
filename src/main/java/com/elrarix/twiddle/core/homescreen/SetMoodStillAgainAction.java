package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * Sets the same STILL as SetMoodStillAction, but after each right step.
 */
final class SetMoodStillAgainAction extends a_2 {
    final Mascot owner;

    SetMoodStillAgainAction(final Mascot owner) {
        this.owner = owner;
    }

    @Override
    public final boolean a(final float delta) {
        owner.mood = MascotMood.STILL;

        return true;
    }
}
