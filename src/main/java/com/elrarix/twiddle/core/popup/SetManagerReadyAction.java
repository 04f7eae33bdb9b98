package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.h.a.a_2;

final class SetManagerReadyAction extends a_2
{
    SetManagerReadyAction(MatchmakingManager matchmakingManager)
    {
        manager = matchmakingManager;
    }

    /**
     * Marks the AI match READY, which FoundOpponentAction treats as finished.
     */
    @Override
    public final boolean a(float delta)
    {
        manager.stateMachine.b(MatchState.READY);
        return true;
    }

    final MatchmakingManager manager;
}
