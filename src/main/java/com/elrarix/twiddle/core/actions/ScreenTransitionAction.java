package com.elrarix.twiddle.core.actions;

import com.badlogic.gdx.h.a.a_2;
import com.badlogic.gdx.h_2;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.startup.BaseScreen;
import com.elrarix.twiddle.core.startup.LoadingScreen;

final class ScreenTransitionAction extends a_2 {
    final BaseScreen screen;

    ScreenTransitionAction(BaseScreen screen) {
        this.screen =  screen;
    }
    @Override
    public final boolean a(float delta) {
        // Input is cleared first, so no handler of the outgoing screen fires while the loading
        // screen is up.
        h_2.d.setInputProcessor(null);
        TwiddleGame.logDebug("Setting screen " + screen.getClass().getName());
        // The target screen is not shown here. It is handed, together with the same game, to the
        // new LoadingScreen.
        screen.game.a(new LoadingScreen(screen.game, screen));
        return true;
    }
}
