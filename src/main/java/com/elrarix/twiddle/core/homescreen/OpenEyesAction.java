package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * Clears blinking. It runs at the start of each loop in Mascot.
 */
final class OpenEyesAction extends a_2 {
    final Mascot owner;

    OpenEyesAction(Mascot owner) {
        this.owner = owner;
    }

    @Override
    public final boolean a(final float delta) {
        owner.blinking = false;

        return true;
    }
}
