package com.elrarix.twiddle.core.actions;

import com.badlogic.gdx.h.a.a_2;
import com.badlogic.gdx.h.a.b_2;

final class WaitUntilRemovedAction extends a_2 {
    final a_2 action;
    final b_2 stage;

    a_2 runningAction = null;

    WaitUntilRemovedAction(a_2 action, b_2 stage) {
        this.action = action;
        this.stage =  stage;
    }
    @Override
    public final boolean a(float delta) {
        // runningAction is set only once, so the action reaches the stage on the first call. Later
        // calls only poll.
        if (runningAction == null) {
            runningAction = action;
            stage.a(action);
        }

        // Keeps returning false while stage.d_3.b(action) is true.
        return !stage.d_3.b(action);
    }
}
