package com.elrarix.twiddle.core.actions;

import com.badlogic.gdx.h.a.a_2;
import com.badlogic.gdx.h_2;
import com.elrarix.twiddle.core.startup.BaseScreen;

final class ScreenSwitchAction extends a_2 {
    final BaseScreen screen;

    ScreenSwitchAction(BaseScreen screen) {
        this.screen =  screen;
    }
    @Override
    public final boolean a(float delta) {
        // Input is cleared before the switch, so the outgoing screen receives no further input.
        h_2.d.setInputProcessor(null);
        screen.game.a(screen);
        return true;
    }
}
