package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * Puts the walker back at 1624,216, clears its flag and zeroes elapsed, so the idle sequence
 * replays from entry 0.
 */
final class RockCritterReset extends a_2 {
    final RockCritter owner;

    RockCritterReset(RockCritter owner) {
        this.owner = owner;
    }

    @Override
    public final boolean a(final float delta) {
        owner.walker.g_3 = false;
        owner.walker.a(1624.0f, 216.0f);

        owner.elapsed = 0.0f;

        return true;
    }
}
