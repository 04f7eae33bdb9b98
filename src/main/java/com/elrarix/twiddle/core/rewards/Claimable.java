package com.elrarix.twiddle.core.rewards;

/**
 * Represents a claimable reward code
 *
 */
public interface Claimable {

    boolean isValid();
    
    String getCode();
    
    RewardType getType();
    
    void markUsed();
    
}
