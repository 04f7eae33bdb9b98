package com.elrarix.twiddle.core.hooks;

import com.elrarix.twiddle.core.game.flow.DialogQueue;

/**
 * Handler that is run against a {@link DialogQueue}.
 */
public interface QuestRewards {

    void handle(DialogQueue queue);
    
}
