/*
 * Runs when a claimed daily gift's trigger fires: it reports the prize type to analytics, and then
 * acts by type. A coin gift refreshes the HUD coin and life counts and saves to the cloud. A
 * spinner gift queues a spin wheel dialog. Any other type gets only the analytics call.
 */
package com.elrarix.twiddle.core.game.flow;

import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.popup.SpinWheelScreen;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.rewards.Prize;
import com.elrarix.twiddle.core.rewards.PrizeType;

final class ClaimDailyGiftAction extends DeferredActionListener {
    final ShowGiftAction owner;
    final Prize gift;

    ClaimDailyGiftAction(ShowGiftAction showGiftAction, Prize prize) {
        owner = showGiftAction;
        gift = prize;
    }

    @Override
    protected final void onTriggered() {
        // The type is sent as its enum ordinal, so reordering PrizeType changes the number
        // reported.
        TwiddleGame.analytics.onPrizeClaimed(gift.type.ordinal());

        if (gift.type == PrizeType.COINS) {
            owner.screen.hud.setCoins("" + GameState.getTotalCurrency());

            owner.screen.hud.setLives(GameState.getLives().intValue());

            TwiddleGame.cloudSave.save();
        } else if (gift.type == PrizeType.SPINNER) {
            owner.screen.dialogQueue.enqueue(new SpinWheelScreen(owner.screen.game, owner.screen.dialogQueue));
        }
    }
}
