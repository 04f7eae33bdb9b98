/*
 * One-shot action that drops the input processor, so the outgoing screen stops receiving input,
 * then passes the screen to its own game's setScreen. It finishes on its first act.
 */
package com.elrarix.twiddle.core.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.Gdx;
import com.elrarix.twiddle.core.startup.BaseScreen;

final class ScreenSwitchAction extends Action {
    final BaseScreen screen;

    ScreenSwitchAction(BaseScreen screen) {
        this.screen =  screen;
    }
    @Override
    public final boolean act(float delta) {
        Gdx.input.setInputProcessor(null);
        screen.game.setScreen(screen);
        return true;
    }
}
