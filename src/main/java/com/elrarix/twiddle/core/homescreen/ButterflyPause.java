/*
 * Runs in Butterfly's loop before the five-second rest; its flag stays set until ButterflyResume
 * clears it.
 */
package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Stops Butterfly's animation clock. Movement is unaffected.
 */
final class ButterflyPause extends Action {
    final Butterfly owner;

    ButterflyPause(Butterfly owner) {
        this.owner = owner;
    }

    @Override
    public final boolean act(final float delta) {
        owner.paused = true;

        // Returning true finishes the action at once, so the delay starts next.
        return true;
    }
}
