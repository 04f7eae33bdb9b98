/*
 * Closes the inbox when triggered by running hideSequence and then removing the dialog.
 * InboxScreen uses one instance for both its full-screen blocker and its close area.
 */
package com.elrarix.twiddle.core.dialogs;

import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class InboxReloadTask extends DeferredActionListener {

    final InboxScreen screen;

    InboxReloadTask(InboxScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final void onTriggered() {
        screen.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(screen.hideSequence(), com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));
    }

}
