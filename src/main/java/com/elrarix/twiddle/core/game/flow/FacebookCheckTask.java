package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.dialogs.FriendsScreen;
import com.elrarix.twiddle.core.dialogs.Store;

public final class FacebookCheckTask extends DeferredActionListener {

    private final TwiddleGame service;
    final DialogQueue queue;
    final Store level;

    public FacebookCheckTask(TwiddleGame game, DialogQueue queue, Store level) {
        this.service = game;
        this.queue = queue;
        this.level = level;
    }

    @Override
    protected final void onTriggered() {
        // When not logged in, login is called with a callback that queues the friends screen.
        // Otherwise the friends screen is queued at once with this level.
        if(!TwiddleGame.facebook.isLoggedIn()) {
            TwiddleGame.facebook.login(new FacebookLoginCallback(this));
        } else {
            this.queue.enqueue(new FriendsScreen(TwiddleGame.facebook, this.level));
        }
    }
}
