/*
 * One-shot action like a direct screen switch, except that it logs the target's class name and
 * shows a new LoadingScreen built from the target's game and the target itself. Returning true
 * ends it after its first act.
 */
package com.elrarix.twiddle.core.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.Gdx;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.startup.BaseScreen;
import com.elrarix.twiddle.core.startup.LoadingScreen;

final class ScreenTransitionAction extends Action {
    final BaseScreen screen;

    ScreenTransitionAction(BaseScreen screen) {
        this.screen =  screen;
    }
    @Override
    public final boolean act(float delta) {
        Gdx.input.setInputProcessor(null);
        TwiddleGame.logDebug("Setting screen " + screen.getClass().getName());
        screen.game.setScreen(new LoadingScreen(screen.game, screen));
        return true;
    }
}
