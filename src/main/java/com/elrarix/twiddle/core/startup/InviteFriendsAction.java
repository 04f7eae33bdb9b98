package com.elrarix.twiddle.core.startup;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.elrarix.twiddle.core.TwiddleGame;

/**
 * Runs once, after the logo animation.
 */
final class InviteFriendsAction extends Action {
    final IntroScreen intro;

    InviteFriendsAction(IntroScreen intro) {
        this.intro = intro;
    }

    @Override
    public final boolean act(float delta) {
        // Calls through only when logged in. Either way it finishes in one frame.
        if (TwiddleGame.facebook.isLoggedIn()) {
            TwiddleGame.facebook.inviteFriends();
        }
        return true;
    }
}
