/*
 * Instant action that hides the walker, returns it to its start at x 1624, and zeroes the
 * critter's elapsed time so the idle sequence and walk trigger run again.
 */
package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.scenes.scene2d.Action;

final class RockCritterReset extends Action {
    final RockCritter owner;

    RockCritterReset(RockCritter owner) {
        this.owner = owner;
    }

    @Override
    public final boolean act(final float delta) {
        owner.walker.visible = false;
        owner.walker.setPosition(1624.0f, 216.0f);

        owner.elapsed = 0.0f;

        return true;
    }
}
