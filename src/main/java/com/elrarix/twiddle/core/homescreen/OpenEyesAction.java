/*
 * Instant action that clears the mascot's blinking flag, switching draw back to the open-eye
 * animations.
 */
package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.scenes.scene2d.Action;

final class OpenEyesAction extends Action {
    final Mascot owner;

    OpenEyesAction(Mascot owner) {
        this.owner = owner;
    }

    @Override
    public final boolean act(final float delta) {
        owner.blinking = false;

        return true;
    }
}
