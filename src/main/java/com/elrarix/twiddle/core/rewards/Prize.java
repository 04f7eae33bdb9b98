/*
 * One prize, a PrizeType with an amount, in public mutable fields; the package-private constructor
 * limits creation to this package, e.g. the Prizes table.
 */
package com.elrarix.twiddle.core.rewards;

/**
 * Represents a prize a given prizetype can give
 *
 */
public final class Prize {
    public PrizeType type;
    public int amount;

    Prize(final PrizeType prizeType, final int amount) {
        this.type = prizeType;
        this.amount = amount;
    }
    
    @Override
    public final String toString() {
        return "Prize{" +
                "prizeType=" + type +
                ", amount=" + amount +
                '}';
    }
}
