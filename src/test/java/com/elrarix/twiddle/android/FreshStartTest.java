package com.elrarix.twiddle.android;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class FreshStartTest
{
    @Test
    public void aFreshInstallGoesThroughLoadingToTheTutorial()
    {
        Launcher.start();
        Launcher.play(5);
        assertTrue(Launcher.screen().toString().contains("text \"Welcome to Super Bomb Noms!\""));
    }
}
