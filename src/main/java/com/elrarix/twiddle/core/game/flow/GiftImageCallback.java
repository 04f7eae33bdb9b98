/*
 * On success, takes the drawable of the delivered Image and shows it in the screen's HUD level
 * icon, stretched to 128 by 128; a failure leaves the icon unchanged.
 */
package com.elrarix.twiddle.core.game.flow;

import com.badlogic.gdx.utils.Scaling;
import com.elrarix.twiddle.core.online.Callback;

final class GiftImageCallback implements Callback {
    final MainMenuScreen screen;

    GiftImageCallback(final MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onFailure() {}

    @Override
    public final void onSuccess(final Object result) {
        // The result must be an Image, or this cast throws a ClassCastException.
        com.badlogic.gdx.scenes.scene2d.ui.Image image = (com.badlogic.gdx.scenes.scene2d.ui.Image)result;

        screen.hud.levelIcon.setDrawable(image.drawable);
        screen.hud.levelIcon.setScaling(Scaling.stretch);
        screen.hud.levelIcon.setSize(128.0f, 128.0f);
    }
}
