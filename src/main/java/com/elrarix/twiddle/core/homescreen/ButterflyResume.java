package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * Restarts Butterfly's animation clock from where it stopped.
 */
final class ButterflyResume extends a_2 {
    final Butterfly owner;

    ButterflyResume(Butterfly owner) {
        this.owner = owner;
    }

    @Override
    public final boolean a(final float delta) {
        owner.paused = false;

        return true;
    }
}
