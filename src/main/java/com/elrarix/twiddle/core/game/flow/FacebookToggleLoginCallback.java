/*
 * Login callback that reaches the side menu through the FacebookClickListener it holds and updates
 * the menu's Facebook toggle.
 */
package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.online.Callback;

/**
 * On success shows fbOff, the image SideMenu uses for a logged-in service.
 */
final class FacebookToggleLoginCallback implements Callback {

    final FacebookClickListener listener;

    FacebookToggleLoginCallback(FacebookClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {
        // A fresh image is built on each success, and only its drawable is kept on the toggle.
        listener.sideMenu.facebookToggle.setDrawable(TwiddleGame.getGameAssets().createImage("fbOff").drawable);
    }

    @Override
    public final void onFailure() {

    }
}
