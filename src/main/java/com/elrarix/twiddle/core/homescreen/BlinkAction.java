package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.h.a.a_2;

/**
 * Sets blinking, which stays set until OpenEyesAction runs on the next loop.
 */
final class BlinkAction extends a_2 {
    final Mascot owner;

    BlinkAction(Mascot owner) {
        this.owner = owner;
    }

    @Override
    public final boolean a(final float delta) {
        owner.blinking = true;

        return true;
    }
}
