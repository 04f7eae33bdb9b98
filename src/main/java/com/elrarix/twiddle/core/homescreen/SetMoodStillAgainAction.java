package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Sets the same STILL as SetMoodStillAction, but after each right step.
 */
final class SetMoodStillAgainAction extends Action {
    final Mascot owner;

    SetMoodStillAgainAction(final Mascot owner) {
        this.owner = owner;
    }

    @Override
    public final boolean act(final float delta) {
        owner.mood = MascotMood.STILL;

        return true;
    }
}
