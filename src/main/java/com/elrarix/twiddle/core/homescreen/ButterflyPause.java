package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * Stops Butterfly's animation clock. Movement is unaffected.
 */
final class ButterflyPause extends a_2 {
    final Butterfly owner;

    ButterflyPause(Butterfly owner) {
        this.owner = owner;
    }

    @Override
    public final boolean a(final float delta) {
        owner.paused = true;

        return true;
    }
}
