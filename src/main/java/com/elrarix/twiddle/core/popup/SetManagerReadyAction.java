package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * One-frame action that moves its manager's state machine to READY and ends. startAiGame runs it
 * after a half-second delay.
 */
final class SetManagerReadyAction extends Action
{
    SetManagerReadyAction(MatchmakingManager matchmakingManager)
    {
        manager = matchmakingManager;
    }

    @Override
    public final boolean act(float delta)
    {
        manager.stateMachine.changeState(MatchState.READY);
        return true;
    }

    final MatchmakingManager manager;
}
