package com.elrarix.twiddle.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.match.MatchScreen;
import com.elrarix.twiddle.core.popup.MatchDialog;
import com.elrarix.twiddle.core.startup.BaseScreen;
import com.google.android.gms.games.Games;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Find Opponent, signed in to Play games, with no one else looking for a match. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class RandomSearchTest
{
    /** Starts the game signed in to Play games as player p1, with the quests given, and gives it time to load. */
    static TwiddleActivity startSignedIn(String quests) throws Exception
    {
        Path account = Files.createTempFile("playgames", ".json");
        Files.write(account, ("{\"player\": {\"id\": \"p1\", \"name\": \"Ann\"}, \"quests\": " + quests + "}").getBytes("UTF-8"));
        account.toFile().deleteOnExit();
        System.setProperty("playgames.data", account.toString());
        TwiddleActivity activity = Launcher.start();
        // The cloud save loads on a background thread, which the intro waits for: play in step with the clock.
        Launcher.playInStep(5);
        GameState.upsertItem(1, "Fuse");
        return activity;
    }

    /** Opens the Find Opponent dialog on the screen shown. */
    static void findOpponent(TwiddleGame game)
    {
        com.badlogic.gdx.scenes.scene2d.Stage menu = ((BaseScreen) game.getScreen()).stage;
        menu.addActor(MatchDialog.createRandomMatch(game, menu));
    }

    @Test
    public void aSearchWithNoOpponentLeavesItsRoomAfterTenSecondsAndPlaysTheComputer() throws Exception
    {
        TwiddleGame game = BombBlastTest.game(startSignedIn("[]"));
        findOpponent(game);

        Launcher.play(9.5f);
        assertEquals(1, Games.RealTimeMultiplayer.rooms.size());
        Launcher.play(1);
        assertTrue(Games.RealTimeMultiplayer.rooms.isEmpty());
        assertFalse(game.getScreen() instanceof MatchScreen);

        SoloMatchTest.playUntilMatch(game);
    }

    @Test
    public void aNewSearchWhileTheLastOneHoldsARoomLeavesThatRoomAndKeepsTheNewOne() throws Exception
    {
        TwiddleGame game = BombBlastTest.game(startSignedIn("[]"));
        findOpponent(game);
        Launcher.play(0.5f);
        Object first = Games.RealTimeMultiplayer.rooms.keySet().iterator().next();

        findOpponent(game);
        Launcher.play(0.5f);
        assertEquals(1, Games.RealTimeMultiplayer.rooms.size());
        assertNotEquals(first, Games.RealTimeMultiplayer.rooms.keySet().iterator().next());
    }
}
