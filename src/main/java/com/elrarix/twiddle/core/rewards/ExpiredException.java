package com.elrarix.twiddle.core.rewards;

/**
 * Indicates that a gift code has expired
 *
 */
public final class ExpiredException extends RewardException {

    public ExpiredException(final String message) {
        super(message);
    }

}
