package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Restarts Butterfly's animation clock from where it stopped.
 */
final class ButterflyResume extends Action {
    final Butterfly owner;

    ButterflyResume(Butterfly owner) {
        this.owner = owner;
    }

    @Override
    public final boolean act(final float delta) {
        owner.paused = false;

        return true;
    }
}
