package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * Sets HAPPY so the happy frames animate.
 */
final class SetMoodHappyAction extends a_2 {
    final Mascot owner;

    SetMoodHappyAction(final Mascot owner) {
        this.owner = owner;
    }

    @Override
    public final boolean a(final float delta) {
        owner.mood = MascotMood.HAPPY;

        return true;
    }
}
