/*
 * Starts a stored game with a gift launch extra holding a code the game doesn't know, once for
 * each of the two extra names. The shared helper then checks that the main menu shows a refusal
 * and that coins, lives and owned noms are unchanged.
 */
package com.elrarix.twiddle.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elrarix.twiddle.core.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A gift link with a made-up code, as -Dgift and -DpersonalGift start the game: the main menu refuses it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class GiftCodeTest
{
    private static void assertRefusedAndNothingGiven(String extra)
    {
        // The stored save is restored first, so the assertions below compare against its values: 0
        // coins, 8 lives and nom 1 owned.
        StoredSaveStartTest.storeSave();
        // the notice of in-app purchases was understood before
        RuntimeEnvironment.getApplication().getSharedPreferences("SUPER_BOMB_NOMS", Context.MODE_PRIVATE).edit()
                .putBoolean("iap", true).commit();
        // Launcher.start() copies any set "gift" or "personalGift" system property into the launch
        // intent as an extra of the same name.
        System.setProperty(extra, "QUJDREVGR0g=");
        try
        {
            Launcher.start();
            Launcher.play(6);
        }
        finally
        {
            // Clearing the property in finally keeps later tests in the same JVM from starting
            // with the extra, even if the start throws.
            System.clearProperty(extra);
        }
        assertTrue(Launcher.screen().toString().contains("text \"Gift Unavailable\""));
        assertEquals(0, GameState.getTotalCurrency());
        assertEquals(8, (int) GameState.getLives());
        assertTrue(GameState.hasItem(1));
    }

    @Test
    public void aMadeUpGiftCodeIsRefused()
    {
        assertRefusedAndNothingGiven("gift");
    }

    @Test
    public void aMadeUpPersonalCodeIsRefused()
    {
        assertRefusedAndNothingGiven("personalGift");
    }
}
