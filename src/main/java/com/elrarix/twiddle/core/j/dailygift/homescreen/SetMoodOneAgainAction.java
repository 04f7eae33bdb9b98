package com.elrarix.twiddle.core.j.dailygift.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * Sets the same STILL as SetMoodOneAction, but after each right step.
 */
final class SetMoodOneAgainAction extends a_2 {
    final Mascot owner;

    SetMoodOneAgainAction(final Mascot owner) {
        this.owner = owner;
    }

    @Override
    public final boolean a(final float delta) {
        owner.mood = MascotMood.STILL;

        return true;
    }
}
