/*
 * Toggles the Facebook session when the side menu's Facebook toggle is triggered. When logged in,
 * it logs out and sets the image itself. Otherwise it starts a login and hands this listener to
 * the login callback.
 */
package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.facebook.FacebookService;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class FacebookClickListener extends DeferredActionListener {

    final SideMenu sideMenu;
    final FacebookService facebookService;

    FacebookClickListener(SideMenu sideMenu, FacebookService facebookService) {

        this.sideMenu = sideMenu;
        this.facebookService = facebookService;

    }

    @Override
    protected final void onTriggered() {

        if (facebookService.isLoggedIn()) {

            facebookService.logout();
            // Set as soon as logout returns, without waiting for a callback. fbOn is the image
            // SideMenu shows while logged out.
            sideMenu.facebookToggle.setDrawable(TwiddleGame.getGameAssets().createImage("fbOn").drawable);

        } else {

            // the login callback shows fbOff once logged in
            facebookService.login(new FacebookToggleLoginCallback(this));

        }
    }


}
