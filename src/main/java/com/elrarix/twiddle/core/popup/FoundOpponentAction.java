package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.h.a.a_2;
import com.badlogic.gdx.h.a.b_2;
import com.badlogic.gdx.h.a.b.j;
import com.badlogic.gdx.h.a.b.m;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.creature.Species;

final class FoundOpponentAction extends a_2
{
    FoundOpponentAction(MatchDialog matchDialog, m label, j image, b_2 actor)
    {
        matchmaking = matchDialog;
        opponentLabel = label;
        opponentAvatar = image;
        buttonLabel = actor;
    }

    /**
     * Polled each run: true once the search is cancelled, has errored or is ready, false while it
     * is still going.
     */
    @Override
    public final boolean a(float delta)
    {
// Breaking out returns true without repeating onOpponentFound and the found sound when
// opponentFound is already set.
check:
        {
            boolean complete = true;
            matchmaking.matchState.stateMachine.a();
            boolean done;
            // On cancel, the dialog is hidden before onCancelled is called, and polling ends.
            if (matchmaking.matchState.stateMachine.c(MatchState.CANCELLED))
            {
                matchmaking.b();
                matchmaking.a(com.badlogic.gdx.h.a.a.a_2.a(matchmaking.hideSequence(), com.badlogic.gdx.h.a.a.a_2.a()));
                matchmaking.onCancelled();
                done = true;
            } else
            {
                MatchmakingManager manager = matchmaking.matchState;
                boolean preGameReady;
                if (manager.stateMachine.c(MatchState.PRE_GAME_READY) || manager.stateMachine.c(MatchState.PRE_GAME_AI_READY))
                {
                    preGameReady = true;
                } else
                {
                    preGameReady = false;
                }
                // PRE_GAME_READY and PRE_GAME_AI_READY both switch the text; the label is then
                // re-placed from the size measured for the new two-line text.
                if (preGameReady)
                {
                    matchmaking.statusLabel.a("Opponent\nfound");
                    matchmaking.statusLabel.c(matchmaking.statusLabel.n(), matchmaking.statusLabel.o());
                    matchmaking.fontLayout.a(TwiddleGame.fontRegistry.getFont(48), matchmaking.statusLabel.t);
                    matchmaking.statusLabel.a(MatchDialog.statusPos.d - matchmaking.fontLayout.b_3 / 2.0F, MatchDialog.statusPos.e - matchmaking.fontLayout.c_3);
                }
                MatchmakingManager opponentManager = matchmaking.matchState;
                // An opponentId of -1 means none chosen yet, so only the first ready poll fills in
                // the avatar and sends analytics.
                if (opponentManager.isReady() && matchmaking.opponentId == -1)
                {
                    matchmaking.opponentId = -1;
                    if (!opponentManager.opponentsByToken.isEmpty())
                    {
                        // Takes whichever opponent the map yields first; with several entries the
                        // choice follows map iteration order.
                        matchmaking.opponentId = ((Species)opponentManager.opponentsByToken.values().iterator().next()).id;
                    }
                    // Stays -1 when the map is empty, leaving the avatar, button and analytics
                    // untouched.
                    if (matchmaking.opponentId != -1)
                    {
                        opponentLabel.a();
                        j image = opponentAvatar;
                        TwiddleGame.getGameAssets();
                        image.a(GameAssets.bombImage(matchmaking.opponentId).t);
                        opponentAvatar.c(168F, 156F);
                        buttonLabel.f = com.badlogic.gdx.h.a.l.b;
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
                // ERROR or READY ends the polling; complete is always true at this point.
                if (endManager.stateMachine.c(MatchState.ERROR) || endManager.isReady())
                {
                    finished = complete;
                } else
                {
                    finished = false;
                }
                done = finished;
                if (done)
                {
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
    final m opponentLabel;
    final j opponentAvatar;
    final b_2 buttonLabel;
}
