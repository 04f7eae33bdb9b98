/*
 * Kinds of spin prize; Prizes.spin credits only COINS to the balance.
 */
package com.elrarix.twiddle.core.rewards;

public enum PrizeType {
    COINS, BOMBNOM, SPINNER;
}
