/*
 * Action for the Invite! button on FriendsScreen. On every trigger it adds hideSequence followed
 * by removal to the dialog, then calls inviteFriends on the service.
 */
package com.elrarix.twiddle.core.dialogs;

import com.elrarix.twiddle.core.facebook.FacebookService;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class InviteAllAction extends DeferredActionListener {

    final FriendsScreen screen;
    final FacebookService service;

    InviteAllAction(FriendsScreen screen, FacebookService service) {
        this.screen = screen;
        this.service = service;
    }

    @Override
    protected final void onTriggered() {
        screen.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(screen.hideSequence(), com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));
        service.inviteFriends();
    }
}
