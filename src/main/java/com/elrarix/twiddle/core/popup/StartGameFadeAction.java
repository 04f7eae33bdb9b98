package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.h.a.a_2;
import com.elrarix.twiddle.core.match.VersusPanel;

final class StartGameFadeAction extends a_2
{
    StartGameFadeAction(MatchmakingManager matchmakingManager)
    {
        manager = matchmakingManager;
    }

    /**
     * Used for AI matches: the same versus panel as StartGameAction, but with true as the extra
     * argument.
     */
    @Override
    public final boolean a(float delta)
    {
        VersusPanel panel = new VersusPanel(manager.game, manager.opponentsData, manager.localOpponent, manager.opponentsByToken, true);
        manager.stage.a(panel);
        return true;
    }

    final MatchmakingManager manager;
}
