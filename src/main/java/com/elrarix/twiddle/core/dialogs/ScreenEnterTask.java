/*
 * Closes FriendsScreen by running hideSequence and then removing it. FriendsScreen attaches one
 * instance to both its blocker and its close area.
 */
package com.elrarix.twiddle.core.dialogs;

import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class ScreenEnterTask extends DeferredActionListener {

    final FriendsScreen screen;

    ScreenEnterTask(FriendsScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final void onTriggered() {
        screen.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(screen.hideSequence(), com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));
    }
}
