/*
 * Claimable that is never valid and has a null code and type, so RewardCodes.redeem returns null
 * for it without decoding.
 */
package com.elrarix.twiddle.core.rewards;

public final class NullClaimable implements Claimable {

    @Override
    public final boolean isValid() {
        return false;
    }

    @Override
    public final String getCode() {
        return null;
    }

    @Override
    public final RewardType getType() {
        return null;
    }

    @Override
    public final void markUsed() {
    }

}
