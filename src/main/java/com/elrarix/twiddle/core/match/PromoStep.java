/*
 * Starts a games-service sign-in when its listener fires; PromoCallback reaches the screen through
 * this step to change screens on success.
 */
package com.elrarix.twiddle.core.match;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class PromoStep extends DeferredActionListener {
    final ResultScreen screen;

    PromoStep(ResultScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final void onTriggered() {
        TwiddleGame.playGames.signIn(new PromoCallback(this));
    }
}
