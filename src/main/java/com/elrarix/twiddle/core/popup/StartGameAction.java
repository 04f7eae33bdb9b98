package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.h.a.a_2;
import com.elrarix.twiddle.core.match.VersusPanel;

final class StartGameAction extends a_2
{
    StartGameAction(MatchmakingManager matchmakingManager)
    {
        manager = matchmakingManager;
    }

    /**
     * Added one second after an online match reaches READY; builds the versus panel from the
     * manager's maps and local creature.
     */
    @Override
    public final boolean a(float delta)
    {
        VersusPanel panel = new VersusPanel(manager.game, manager.opponentsData, manager.localOpponent, manager.opponentsByToken);
        manager.stage.a(panel);
        return true;
    }

    final MatchmakingManager manager;
}
