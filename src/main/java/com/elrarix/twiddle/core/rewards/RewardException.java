package com.elrarix.twiddle.core.rewards;

/**
 * Indicates no gift could be retrieved for any reason 
 *
 */
public class RewardException extends RuntimeException {

    public RewardException(final String message) {
        super(message);
    }
    
    public RewardException(final Throwable cause) {
        super(cause);
    }
    
}
