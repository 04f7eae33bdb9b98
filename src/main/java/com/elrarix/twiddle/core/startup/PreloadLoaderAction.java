/*
 * Splash sequence step that has the asset store create the loader-screen image, discards it, and
 * completes in the same call so the fade-out can follow.
 */
package com.elrarix.twiddle.core.startup;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.Scaling;
import com.elrarix.twiddle.core.TwiddleGame;

final class PreloadLoaderAction extends Action {
    final SplashScreen splash;

    PreloadLoaderAction(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public final boolean act(float delta) {
        TwiddleGame.getGameAssets().createImage("ui/common/loaderScreen.png", Scaling.none);
        return true;
    }
}
