package com.elrarix.twiddle.android;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A new install signed in to Play games whose account's saved game doesn't parse: its own class, as the stand-in keeps the account read. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class CorruptSaveStartTest
{
    @Test
    public void aSavedGameThatDoesNotParseIsReportedWithAToastAndTheStartGoesOn() throws Exception
    {
        CloudSaveStartTest.startWithSavedGame("AAAA");
        assertEquals("Proto Exception - Deleting, Restart Needed", ShadowToast.getTextOfLatestToast());
    }
}
