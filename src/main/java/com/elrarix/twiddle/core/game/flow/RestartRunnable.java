/*
 * Posted by ResultCallback when sign-in fails; runs setupScreen and then enableInput on the task's
 * main menu screen.
 */
package com.elrarix.twiddle.core.game.flow;

final class RestartRunnable implements Runnable {

    final ResultCallback callback;

    RestartRunnable(ResultCallback callback) {
        this.callback = callback;
    }

    public final void run() {
        this.callback.task.screen.setupScreen();
        this.callback.task.screen.enableInput();
    }
}
