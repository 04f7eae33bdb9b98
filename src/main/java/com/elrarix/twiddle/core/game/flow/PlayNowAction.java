/*
 * Starts play from the main menu. It hides the banner, then queues exactly one dialog, chosen by
 * the player's lives and by Google Play sign-in.
 */
package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.AdPlacement;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.popup.ConnectToGooglePlayDialog;
import com.elrarix.twiddle.core.popup.OutOfLivesDialog;
import com.elrarix.twiddle.core.popup.PlayMenuScreen;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class PlayNowAction extends DeferredActionListener {
    final MainMenuScreen screen;

    PlayNowAction(final MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final void onTriggered() {
        // The banner is hidden before any branch, so it stays hidden whichever dialog is queued.
        TwiddleGame.adService.setShown(AdPlacement.BANNER, false);
        // With lives above zero the player may play; at 0 or fewer the else branch queues the
        // out-of-lives dialog instead.
        if (GameState.getLives().intValue() > 0) {
            // While playGames reports not ready, the connect dialog is queued instead of the play
            // menu.
            if (!TwiddleGame.playGames.isSignedIn()) {
                screen.dialogQueue.enqueue(
                        ConnectToGooglePlayDialog.buildConnectDialog(new ServicesInitTask(screen), new ShowSearchingMatchTask(this)));
            } else {
                screen.dialogQueue.enqueue(new PlayMenuScreen(screen.game, screen.dialogQueue, screen.stage));
            }
        } else {
            // The out-of-lives dialog gets a FacebookCheckTask built from the game, queue and
            // inbox, and a ConsumeCoinsTask built from the game and queue.
            screen.dialogQueue.enqueue(
                    OutOfLivesDialog.buildOutOfLivesDialog(
                            new FacebookCheckTask(screen.game, screen.dialogQueue, screen.inbox),
                            new ConsumeCoinsTask(screen.game, screen.dialogQueue)));
        }
    }
}
