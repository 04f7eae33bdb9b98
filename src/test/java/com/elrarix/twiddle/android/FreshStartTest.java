/*
 * Checks a first install end to end: the activity is started and left for 5 s on its welcome
 * screen, then two input scripts are replayed line by line through the launcher's own command
 * runner. The tutorial and the notice it leads to are played through this way. The test ends by
 * checking the chosen nom's name, the tutorial flag in the save and the main menu.
 */
package com.elrarix.twiddle.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrarix.twiddle.core.GameState;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class FreshStartTest
{
    @Test
    public void aFreshInstallPlaysTheTutorialThenChoosesAndNamesItsFirstBombNomAndReachesTheMainMenu() throws Exception
    {
        Launcher launcher = new Launcher();
        // perform() taps on the instance's activity field, so the started activity must be stored
        // here before any script line runs.
        launcher.activity = Launcher.start();
        Launcher.play(5);
        assertTrue(Launcher.screen().toString().contains("text \"Welcome to Super Bomb Noms!\""));
        // The README's first run, its waits played faster than the clock: bombs are laid at most once in 150 ms of it
        for (String script : new String[] {"scripts/tutorial.txt", "scripts/notice.txt"})
            for (String line : Files.readAllLines(Paths.get(script)))
                if (line.startsWith("wait "))
                    Launcher.play(Float.parseFloat(line.substring(5)));
                else if (line.startsWith("tap "))
                {
                    // Waits are played with play(), not playInStep(), so game time races ahead of
                    // the wall clock; sleeping 200 ms before each tap keeps taps more than 150 ms
                    // apart in real time.
                    Thread.sleep(200);
                    launcher.perform(line);
                }
                else if (!line.equals("screen"))
                    launcher.perform(line);
        assertEquals("Nomzilla", GameState.getCurrentItem().name);
        assertTrue(GameState.getSave().seenTutorial);
        assertTrue(Launcher.screen().toString().contains("text \"Play Now!\""));
    }
}
