/*
 * When triggered, starts sign-in through TwiddleGame.playGames; the result arrives through
 * ResultCallback, which reaches the main menu screen through this task's screen field.
 */
package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class ServicesInitTask extends DeferredActionListener {

    final MainMenuScreen screen;

    ServicesInitTask(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final void onTriggered() {
        TwiddleGame.playGames.signIn(new ResultCallback(this));
    }
}
