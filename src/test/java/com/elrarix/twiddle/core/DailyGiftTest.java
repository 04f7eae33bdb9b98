/*
 * Checks the daily gift's timing and its cycle of 300 coins, 600 coins and a spinner, faking each
 * day's passing by moving the due time back. It expects a fresh state: a gift already due and no
 * coins.
 */
package com.elrarix.twiddle.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elrarix.twiddle.core.rewards.Prize;
import com.elrarix.twiddle.core.rewards.PrizeType;
import com.elrarix.twiddle.core.rewards.Prizes;

import org.junit.Test;

public class DailyGiftTest
{
    /**
     * One day in milliseconds: 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /** Moves the next gift's due time into the past, as a day going by would. */
    private static void aDayLater()
    {
        GameState.setNextSpinTime(System.currentTimeMillis() - 1);
    }

    @Test
    public void theGiftIsDueOnceADayAndGoesRound300Then600CoinsThenASpin()
    {
        assertTrue(Prizes.isSpinReady());
        long before = System.currentTimeMillis();
        Prize first = Prizes.spin();
        assertEquals(PrizeType.COINS, first.type);
        assertEquals(300L, (long) GameState.getCoins().freeForBalance);
        // The next gift is due no sooner than a full day after the spin.
        assertTrue(GameState.getNextSpinTime() >= before + DAY);

        assertFalse(Prizes.isSpinReady());
        assertNull(Prizes.spin());
        // A spin refused early gives nothing, so the total stays at 300.
        assertEquals(300L, GameState.getTotalCurrency());

        aDayLater();
        assertEquals(600, Prizes.spin().amount);
        aDayLater();
        assertEquals(PrizeType.SPINNER, Prizes.spin().type);
        // 300 + 600 = 900; the spinner adds no coins.
        assertEquals(900L, GameState.getTotalCurrency());
        aDayLater();
        assertEquals(300, Prizes.spin().amount);
        assertEquals(1200L, GameState.getTotalCurrency());
    }
}
