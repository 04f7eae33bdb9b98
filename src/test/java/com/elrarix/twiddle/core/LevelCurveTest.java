/*
 * Checks level costs and which level a coin count reaches: 50 coins is level 0 and 51 is level 1.
 */
package com.elrarix.twiddle.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LevelCurveTest
{
    @Test
    public void eachLevelCostsMoreAndIsReachedOnlyPastItsCost()
    {
        assertEquals(304, LevelCurve.costForLevel(2));

        assertEquals(0, LevelCurve.levelForCoins(50));
        assertEquals(1, LevelCurve.levelForCoins(51));
        assertEquals(4, LevelCurve.levelForCoins(600));
    }
}
