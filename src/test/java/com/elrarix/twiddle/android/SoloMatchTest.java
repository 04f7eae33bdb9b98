package com.elrarix.twiddle.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.board.Cell;
import com.elrarix.twiddle.core.board.Spawner;
import com.elrarix.twiddle.core.match.MatchScreen;
import com.elrarix.twiddle.core.match.ResultScreen;
import com.elrarix.twiddle.core.popup.MatchDialog;
import com.elrarix.twiddle.core.powerup.BombPowerup;
import com.elrarix.twiddle.core.startup.BaseScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A solo match against the computer, started as the Play Solo button starts it and played with the keys. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class SoloMatchTest
{
    private TwiddleActivity activity;

    private void hold(int code, float seconds)
    {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        Launcher.play(seconds);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    /** Plays until the match screen has its bomb button, i.e. the match is under way. */
    static com.badlogic.gdx.scenes.scene2d.Stage playUntilMatch(TwiddleGame game)
    {
        for (int step = 0; step < 200; step++)
        {
            Launcher.play(0.1f);
            if (game.getScreen() instanceof MatchScreen && String.join("\n", Launcher.screen()).contains("region bombButton"))
                return ((BaseScreen) game.getScreen()).stage;
        }
        throw new AssertionError("no match started");
    }

    /** From Play Solo: the player lays a bomb where it starts and stays in its flames, to the result screen. */
    static void loseARound(TwiddleActivity activity) throws Exception
    {
        playUntilMatch(BombBlastTest.game(activity));
        Launcher.play(2);
        Launcher.tap(activity, 1700, 380);
        Launcher.play(8);
        assertTrue(Launcher.screen().toString().contains("text \"You lost!\""));
    }

    private static boolean drawsFlameAt(int col, int row)
    {
        String at = "effect particles/bnexplosion.p x=" + (col * 108 + 582) + " y=" + (row * 108 + 126) + " ";
        for (String line : Launcher.screen())
            if (line.startsWith(at))
                return true;
        return false;
    }

    @Test
    public void aBombLaidWhereTheFlamesReachIsSetOffAndTheMatchIsLost() throws Exception
    {
        activity = Launcher.start();
        TwiddleGame game = BombBlastTest.game(activity);
        Launcher.play(5);
        GameState.upsertItem(1, "Fuse");
        long xp = GameState.getXp();
        com.badlogic.gdx.scenes.scene2d.Stage menu = ((BaseScreen) game.getScreen()).stage;
        menu.addActor(MatchDialog.createSearchingMatch(game, menu));

        // The player starts top left, at (0,8); a bomb power-up lies to its right.
        com.badlogic.gdx.scenes.scene2d.Stage stage = playUntilMatch(game);
        for (com.badlogic.gdx.scenes.scene2d.Actor actor : stage.root.children)
            if (actor instanceof Spawner)
            {
                Cell right = new Cell(1, 8, 636, 936);
                ((Spawner) actor).pieces.put(right, new BombPowerup(right));
            }
        // Step right onto it (two bombs now), lay a bomb there and step back.
        hold(KeyEvent.KEYCODE_DPAD_RIGHT, 0.1f);
        Launcher.play(0.4f);
        hold(KeyEvent.KEYCODE_B, 0.05f);
        hold(KeyEvent.KEYCODE_DPAD_LEFT, 0.1f);
        Launcher.play(1.4f);
        // Bombs are laid at most once in 150 ms of the wall clock.
        Thread.sleep(200);
        // The second bomb, at (0,8), would go off 3 s from now; the first one's flames reach it in 1.7 s.
        hold(KeyEvent.KEYCODE_B, 0.05f);
        Launcher.play(2.1f);
        // Only the second bomb's flames reach (0,7).
        assertTrue(drawsFlameAt(0, 7));

        // The player stood in the flames: the match is lost.
        Launcher.play(6);
        assertTrue(game.getScreen() instanceof ResultScreen);
        assertEquals(xp + 10, (long) GameState.getXp());
    }
}
