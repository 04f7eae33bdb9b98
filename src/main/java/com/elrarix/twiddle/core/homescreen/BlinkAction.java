/*
 * Instant action that sets the mascot's blinking flag, so draw switches to the blink animations,
 * and finishes in the same frame.
 */
package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.scenes.scene2d.Action;

final class BlinkAction extends Action {
    final Mascot owner;

    BlinkAction(Mascot owner) {
        this.owner = owner;
    }

    @Override
    public final boolean act(final float delta) {
        owner.blinking = true;

        return true;
    }
}
