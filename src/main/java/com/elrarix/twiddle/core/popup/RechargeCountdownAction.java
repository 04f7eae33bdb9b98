package com.elrarix.twiddle.core.popup;

import com.elrarix.twiddle.core.GameState;

final class RechargeCountdownAction extends com.badlogic.gdx.h.a.a_2 {
    final RewardDialog dialog;
    RechargeCountdownAction(RewardDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * This uses the same "Recharge in " prefix as the initial message, so each refresh only
     * changes the time.
     */
    @Override public final boolean a(float delta) {
        dialog.bodyLabel.a("Recharge in " + GameState.getTimeRemainingText());
        return true;
    }
}
