/*
 * Listener passed to toggleDrawer by SwipeStartListener: a leftward pan beyond 50 units or the
 * deferred trigger calls toggleDrawer again on the same screen, passing itself.
 */
package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class SwipeEndListener extends DeferredActionListener {

    final SwipeStartListener start;
    SwipeEndListener(SwipeStartListener swipeStartListener) { this.start = swipeStartListener; }

    @Override
    public final void pan(float deltaX, float deltaY) {
        if (deltaX < -50.0F) {
            MainMenuScreen.toggleDrawer(this.start.screen, this);
        }

    }

    protected final void onTriggered() {
        MainMenuScreen.toggleDrawer(this.start.screen, this);
    }

}
