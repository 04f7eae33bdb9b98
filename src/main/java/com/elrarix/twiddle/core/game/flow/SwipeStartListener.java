package com.elrarix.twiddle.core.game.flow;

import com.badlogic.gdx.h.a.c.a_2;

final class SwipeStartListener extends a_2 {

    final MainMenuScreen screen;

    SwipeStartListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void a(float deltaX, float deltaY) {
        // Acts only on a rightward drag over 50 while slidingGroup.i is exactly -624.
        if (deltaX > 50.0F && this.screen.slidingGroup.i == -624.0F) {
            MainMenuScreen.toggleDrawer(this.screen, new SwipeEndListener(this));
        }
    }

}
