/*
 * Gesture listener on the main menu screen: a qualifying pan calls toggleDrawer with a new
 * SwipeEndListener, which holds this listener to reach the screen and handles the reverse swipe
 * and the trigger.
 */
package com.elrarix.twiddle.core.game.flow;

import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

final class SwipeStartListener extends ActorGestureListener {

    final MainMenuScreen screen;

    SwipeStartListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void pan(float deltaX, float deltaY) {
        // Acts only on a rightward drag over 50 while slidingGroup.x is exactly -624.
        if (deltaX > 50.0F && this.screen.slidingGroup.x == -624.0F) {
            MainMenuScreen.toggleDrawer(this.screen, new SwipeEndListener(this));
        }
    }

}
