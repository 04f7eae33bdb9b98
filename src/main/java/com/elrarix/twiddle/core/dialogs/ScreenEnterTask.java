package com.elrarix.twiddle.core.dialogs;

import com.elrarix.twiddle.core.actions.DeferredActionListener;

/**
 * Runs closeSequence on the friends screen. It is attached to both the blocker and the close area.
 */
final class ScreenEnterTask extends DeferredActionListener {

    final FriendsScreen screen;

    ScreenEnterTask(FriendsScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final void onTriggered() {
        screen.a(com.badlogic.gdx.h.a.a.a_2.a(screen.closeSequence(), com.badlogic.gdx.h.a.a.a_2.a()));
    }
}
