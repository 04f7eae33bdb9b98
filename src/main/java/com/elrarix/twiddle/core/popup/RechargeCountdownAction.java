/*
 * Each time it acts, it rewrites the dialog's body label with the current recharge time left. It
 * then reports itself finished, so the surrounding delay and repeat schedule it again.
 */
package com.elrarix.twiddle.core.popup;

import com.elrarix.twiddle.core.GameState;

final class RechargeCountdownAction extends com.badlogic.gdx.scenes.scene2d.Action {
    final RewardDialog dialog;
    RechargeCountdownAction(RewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override public final boolean act(float delta) {
        dialog.bodyLabel.setText("Recharge in " + GameState.getTimeRemainingText());
        return true;
    }
}
