/*
 * Decides what follows the result screen when its listener fires. With lives left and a signed-in
 * games service it queues the play menu; with lives left but no sign-in it queues a connect
 * dialog; with no lives it queues the out-of-lives dialog. Each path only enqueues onto the
 * screen's dialog queue.
 */
package com.elrarix.twiddle.core.match;

import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.dialogs.Store;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.game.flow.ConsumeCoinsTask;
import com.elrarix.twiddle.core.game.flow.FacebookCheckTask;
import com.elrarix.twiddle.core.popup.ConnectToGooglePlayDialog;
import com.elrarix.twiddle.core.popup.OutOfLivesDialog;
import com.elrarix.twiddle.core.popup.PlayMenuScreen;

final class ChooseStartStep extends DeferredActionListener {
    final ResultScreen screen;

    ChooseStartStep(ResultScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final void onTriggered() {
        // See if the player has lives.
        int lives = GameState.getLives();

        // Zero and any negative count both take the out-of-lives branch.
        if (lives > 0) {
            // The connect dialog is built from two steps: PromoStep starts a sign-in, and
            // ShowBoardStep gets this step so it can reach the same screen.
            if (!TwiddleGame.playGames.isSignedIn()) {
                // Not signed in yet, so offer to connect first.
                screen.dialogQueue.enqueue(ConnectToGooglePlayDialog.buildConnectDialog(
                        new PromoStep(screen), new ShowBoardStep(this)));
            } else {
                // On to the next round.
                screen.dialogQueue.enqueue(new PlayMenuScreen(screen.game,screen.dialogQueue,screen.stage));
            }
        } else {

            // Out of lives.
            screen.dialogQueue.enqueue(OutOfLivesDialog.buildOutOfLivesDialog(new FacebookCheckTask(screen.game, screen.dialogQueue,
                            new Store()),
                    new ConsumeCoinsTask(screen.game, screen.dialogQueue)));
        }
    }
}
