/*
 * One-frame action that builds a VersusPanel from the manager's game, opponent data, local species
 * and opponent species map, then adds it to the manager's stage. startOnlineGame schedules it one
 * second after READY.
 */
package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.elrarix.twiddle.core.match.VersusPanel;

final class StartGameAction extends Action
{
    StartGameAction(MatchmakingManager matchmakingManager)
    {
        manager = matchmakingManager;
    }

    @Override
    public final boolean act(float delta)
    {
        VersusPanel panel = new VersusPanel(manager.game, manager.opponentsData, manager.localOpponent, manager.opponentsByToken);
        manager.stage.addActor(panel);
        return true;
    }

    final MatchmakingManager manager;
}
