package com.elrarix.twiddle.core.rewards;

/**
 * Indicate that a player has already claimed a gift code
 *
 */
public final class AlreadyClaimedException extends RewardException {

    public AlreadyClaimedException(final String string) {
        super(string);
    }

}
