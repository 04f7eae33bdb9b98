package com.elrarix.twiddle.core.hooks;

import com.elrarix.twiddle.core.game.flow.TaskQueue;

/**
 * A handler that does nothing when it is handled
 */
public final class NoOpQuestRewards implements QuestRewards {

    @Override
    public final void handle(final TaskQueue queue) {
        //Do nothing
    }
    
}
