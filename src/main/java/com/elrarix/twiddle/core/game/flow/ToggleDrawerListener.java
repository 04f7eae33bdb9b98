/*
 * Listener that hands its screen and itself to MainMenuScreen's static toggleDrawer.
 */
package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class ToggleDrawerListener extends DeferredActionListener {

    final MainMenuScreen screen;
    ToggleDrawerListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    /**
     * Touch up toggles the drawer. Triggering it does nothing.
     */
    public final void touchUp() {
        MainMenuScreen.toggleDrawer(this.screen, this);
    }

    /**
     * Left empty so the deferred trigger adds nothing to the toggle done in touchUp.
     */
    protected final void onTriggered() { }
}
