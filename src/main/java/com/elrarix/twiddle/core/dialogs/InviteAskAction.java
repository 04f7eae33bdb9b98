/*
 * Action for the Ask! button. When at least one friend is ticked, it closes FriendsScreen and
 * passes the ticked ids to askForLives; with nothing ticked the tap does nothing.
 */
package com.elrarix.twiddle.core.dialogs;

import com.elrarix.twiddle.core.facebook.FacebookService;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

import java.util.ArrayList;

final class InviteAskAction extends DeferredActionListener {

    final FriendsScreen screen;
    final FacebookService service;

    InviteAskAction(FriendsScreen screen, FacebookService service) {
        this.screen = screen;
        this.service = service;
    }

    @Override
    protected final void onTriggered() {
        if (!screen.selectedIds.isEmpty()) {
            screen.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(screen.hideSequence(), com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));
            // The ids are copied into a new ArrayList, so a later change to selectedIds does not
            // alter the list that is passed.
            service.askForLives(new ArrayList(screen.selectedIds));
        }
    }

}
