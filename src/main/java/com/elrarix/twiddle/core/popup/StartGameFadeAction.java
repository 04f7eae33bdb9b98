package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.elrarix.twiddle.core.match.VersusPanel;

/**
 * Like StartGameAction, but passes true as an extra VersusPanel argument. startAiGame runs it half
 * a second after SetManagerReadyAction sets READY.
 */
final class StartGameFadeAction extends Action
{
    StartGameFadeAction(MatchmakingManager matchmakingManager)
    {
        manager = matchmakingManager;
    }

    @Override
    public final boolean act(float delta)
    {
        VersusPanel panel = new VersusPanel(manager.game, manager.opponentsData, manager.localOpponent, manager.opponentsByToken, true);
        manager.stage.addActor(panel);
        return true;
    }

    final MatchmakingManager manager;
}
