/*
 * Last splash step: it polls the asset loader on every act call. Once updateAssets reports done,
 * it switches to a LoadingScreen for a new IntroScreen and completes.
 */
package com.elrarix.twiddle.core.startup;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.elrarix.twiddle.core.TwiddleGame;

final class WaitForLoadAction extends Action {
    final SplashScreen splash;

    WaitForLoadAction(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public final boolean act(float delta) {
        if ( TwiddleGame.getGameAssets().updateAssets() ) {
            splash.game.setScreen(new LoadingScreen(splash.game, new IntroScreen(splash.game)));
            return true;
        }
        return false;
    }
}
