package com.elrarix.twiddle.core.hooks;

import com.elrarix.twiddle.core.game.flow.DialogQueue;

/**
 * A handler that does nothing when it is handled
 */
public final class NoOpQuestRewards implements QuestRewards {

    @Override
    public final void handle(final DialogQueue queue) {
        //Do nothing
    }
    
}
