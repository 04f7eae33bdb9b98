/*
 * Login callback built by FacebookCheckTask: on success it queues the friends screen for the
 * task's stored level through the task's queue, and a failed login does nothing.
 */
package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.dialogs.FriendsScreen;
import com.elrarix.twiddle.core.online.Callback;

final class FacebookLoginCallback implements Callback {

    final FacebookCheckTask task;
    FacebookLoginCallback(FacebookCheckTask task) {
        this.task = task;
    }

    public final void onSuccess(Object result) {
        this.task.queue.enqueue(new FriendsScreen(TwiddleGame.facebook, this.task.level));
    }

    public final void onFailure() { }

}
