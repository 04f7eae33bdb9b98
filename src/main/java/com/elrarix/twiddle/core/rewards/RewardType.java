/*
 * Code kinds RewardCodes.redeem decodes: GIFT as a Reward, PERSONAL as a user-bound Gift.
 */
package com.elrarix.twiddle.core.rewards;

public enum RewardType {
    GIFT, PERSONAL
}
