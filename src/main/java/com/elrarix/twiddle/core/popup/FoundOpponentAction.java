/*
 * Per-frame action that drives a match dialog's matchmaking. Each act ticks the manager's state
 * machine and updates the dialog to match the state it reached. Cancelling empties, hides and
 * removes the dialog. The pre-game states show a status text, and READY swaps in the opponent's
 * avatar and reports analytics. Once the state is cancelled, ERROR or READY the action returns
 * true and ends; until then it returns false and runs again next frame.
 */
package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.creature.Species;

final class FoundOpponentAction extends Action
{
    FoundOpponentAction(MatchDialog matchDialog, Label label, Image image, Actor actor)
    {
        matchmaking = matchDialog;
        opponentLabel = label;
        opponentAvatar = image;
        buttonLabel = actor;
    }

    @Override
    public final boolean act(float delta)
    {
// Breaking out of this labelled block skips return done and falls through to return true.
check:
        {
            boolean complete = true;
            // Ticking the state machine here advances matchmaking while the dialog is shown, and
            // the checks below read the state it has just reached.
            matchmaking.matchState.stateMachine.update();
            boolean done;
            if (matchmaking.matchState.stateMachine.isInState(MatchState.CANCELLED))
            {
                matchmaking.clear();
                matchmaking.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(matchmaking.hideSequence(), com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));
                matchmaking.onCancelled();
                done = true;
            } else
            {
                MatchmakingManager manager = matchmaking.matchState;
                boolean preGameReady;
                if (manager.stateMachine.isInState(MatchState.PRE_GAME_READY) || manager.stateMachine.isInState(MatchState.PRE_GAME_AI_READY))
                {
                    preGameReady = true;
                } else
                {
                    preGameReady = false;
                }
                if (preGameReady)
                {
                    // Shown for both a real opponent and an AI one. The text is centred on
                    // statusPos.x and hangs below statusPos.y by its measured height, recalculated
                    // every frame while in these states.
                    matchmaking.statusLabel.setText("Opponent\nfound");
                    matchmaking.statusLabel.setSize(matchmaking.statusLabel.getPrefWidth(), matchmaking.statusLabel.getPrefHeight());
                    matchmaking.fontLayout.setText(TwiddleGame.fontRegistry.getFont(48), matchmaking.statusLabel.text);
                    matchmaking.statusLabel.setPosition(MatchDialog.statusPos.x - matchmaking.fontLayout.width / 2.0F, MatchDialog.statusPos.y - matchmaking.fontLayout.height);
                }
                MatchmakingManager opponentManager = matchmaking.matchState;
                // The -1 check stops this block from running again once an avatar is set. With an
                // empty map the id stays -1 and the avatar is left as it was. Only the map's first
                // value is shown.
                if (opponentManager.isReady() && matchmaking.opponentId == -1)
                {
                    matchmaking.opponentId = -1;
                    if (!opponentManager.opponentsByToken.isEmpty())
                    {
                        matchmaking.opponentId = ((Species)opponentManager.opponentsByToken.values().iterator().next()).id;
                    }
                    if (matchmaking.opponentId != -1)
                    {
                        opponentLabel.remove();
                        Image image = opponentAvatar;
                        TwiddleGame.getGameAssets();
                        image.setDrawable(GameAssets.bombImage(matchmaking.opponentId).drawable);
                        opponentAvatar.setSize(168F, 156F);
                        // The actor passed in as buttonLabel stops taking touches once an
                        // opponent's avatar is shown.
                        buttonLabel.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                        if (matchmaking.waitingForFriend)
                        {
                            TwiddleGame.analytics.onFriendOpponentFound();
                        } else
                        {
                            TwiddleGame.analytics.onRandomOpponentFound();
                        }
                    }
                }
                MatchmakingManager endManager = matchmaking.matchState;
                boolean finished;
                // ERROR counts as finished just as READY does, so both reach the onOpponentFound
                // branch below.
                if (endManager.stateMachine.isInState(MatchState.ERROR) || endManager.isReady())
                {
                    finished = complete;
                } else
                {
                    finished = false;
                }
                done = finished;
                if (done)
                {
                    // If opponentFound is already set, the dialog has handled this, so the break
                    // skips the call and the sound and returns true.
                    if (matchmaking.opponentFound)
                    {
                        break check;
                    }
                    matchmaking.onOpponentFound();
                    TwiddleGame.getAudio().playSound("audio/found.mp3");
                }
            }
            return done;
        }
        return true;
    }

    final MatchDialog matchmaking;
    final Label opponentLabel;
    final Image opponentAvatar;
    final Actor buttonLabel;
}
