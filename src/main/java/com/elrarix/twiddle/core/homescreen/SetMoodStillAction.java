/*
 * Sets the owner's mood to MascotMood.STILL and returns true, so the action finishes on its first
 * act call.
 */
package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.scenes.scene2d.Action;

final class SetMoodStillAction extends Action {
    final Mascot owner;

    SetMoodStillAction(final Mascot owner) {
        this.owner = owner;
    }

    @Override
    public final boolean act(final float delta) {
        owner.mood = MascotMood.STILL;

        return true;
    }
}
