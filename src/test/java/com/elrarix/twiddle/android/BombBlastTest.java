/*
 * Starts the Android activity under Robolectric, advances game time with Launcher.play and adds a
 * main board to the running screen's stage to watch it act. The first test places two bombs, then
 * checks when the fuse ends, which cells burn, which pawns are hit and what breaks a second later.
 * The second test asks the board's time-up fill for more cells than it has, on a separate thread
 * with a timeout, and checks where it stops.
 */
package com.elrarix.twiddle.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.board.Board;
import com.elrarix.twiddle.core.board.Bomb;
import com.elrarix.twiddle.core.board.Cell;
import com.elrarix.twiddle.core.board.Explosion;
import com.elrarix.twiddle.core.board.Pawn;
import com.elrarix.twiddle.core.board.Spawner;
import com.elrarix.twiddle.core.creature.Creatures;
import com.elrarix.twiddle.core.powerup.FlamePowerup;
import com.elrarix.twiddle.core.powerup.Powerup;
import com.elrarix.twiddle.core.startup.BaseScreen;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The board's bombs on the main layout, acted and drawn by the running game's stage. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class BombBlastTest
{
    /** The game the activity runs. */
    static TwiddleGame game(TwiddleActivity activity) throws Exception
    {
        // The game is the private listener field of AndroidApplication, read through reflection;
        // the cast fails if that listener is not a TwiddleGame.
        Field listener = AndroidApplication.class.getDeclaredField("listener");
        listener.setAccessible(true);
        return (TwiddleGame) listener.get(activity);
    }

    @Test
    public void aBombBurnsItsRangeAfterItsFuseStopsAtBouldersAndBreaksABreakable() throws Exception
    {
        TwiddleGame game = game(Launcher.start());
        // Five seconds of play come first, so the cast below applies to the screen showing at that
        // point.
        Launcher.play(5);
        com.badlogic.gdx.scenes.scene2d.Stage stage = ((BaseScreen) game.getScreen()).stage;
        Board board = Board.createMain();
        Spawner spawner = new Spawner(board);
        stage.addActor(board);
        stage.addActor(spawner);
        // (0,1): open cells below and above, then a breakable holding a power-up; right, a boulder then a breakable
        Cell hidden = board.cellAt(0, 3);
        Powerup powerup = new FlamePowerup(hidden);
        spawner.pieces.put(hidden, powerup);
        Bomb bomb = Bomb.create(board, "player", board.cellAt(0, 1), 2);
        // (8,0): open cells up and left, beyond its range of 1
        Bomb small = Bomb.create(board, "player", board.cellAt(8, 0), 1);
        stage.addActor(bomb);
        stage.addActor(small);

        // The fuse ends between 2.9 and 3.1 seconds: not detonated after 2.9, detonated after a
        // further 0.2.
        Launcher.play(2.9f);
        assertFalse(bomb.isDetonated());
        Launcher.play(0.2f);
        assertTrue(bomb.isDetonated());
        // The detonated bomb has left the stage, so the test adds both explosions itself for the
        // stage to act and draw them.
        assertFalse(bomb.hasParent());
        Explosion flames = bomb.explosion;
        stage.addActor(flames);
        stage.addActor(small.explosion);

        Launcher.play(0.3f);
        // Range 2 from (0,1) could reach rows -1 to 3; the set holds rows 0 to 2 only, so the
        // board edge cuts the downward reach, the breakable at (0,3) gets no flame cell, and the
        // boulder at (1,1) keeps flames off the right.
        assertEquals(new HashSet(Arrays.asList(board.cellAt(0, 0), board.cellAt(0, 1), board.cellAt(0, 2))),
                new HashSet(flames.getFlameCells()));
        // Range 1 at (8,0) gives (8,1) and (7,0); (9,0) and (8,-1) lie off the nine-by-nine board.
        assertEquals(new HashSet(Arrays.asList(board.cellAt(8, 0), board.cellAt(8, 1), board.cellAt(7, 0))),
                new HashSet(small.explosion.getFlameCells()));
        assertTrue(flames.hitsPawn(Pawn.create(Creatures.findById(1), board.cellAt(0, 2))));
        // (2,0) is outside the flame set, so a pawn there is not hit, while one on the burning
        // (0,2) is.
        assertFalse(flames.hitsPawn(Pawn.create(Creatures.findById(1), board.cellAt(2, 0))));
        // At 0.3 seconds after the blast, the hidden power-up is still off the stage.
        assertFalse(powerup.hasParent());

        // One more second: (0,3) is no longer blocked and its power-up is on stage, while the
        // boulder at (1,1) stays solid and the breakable at (2,1) behind it is still blocked.
        Launcher.play(1);
        assertFalse(board.isBlocked(hidden));
        assertTrue(powerup.hasParent());
        assertTrue(board.isSolidAt(board.cellAt(1, 1)));
        assertTrue(board.isBlocked(board.cellAt(2, 1)));
    }

    @Test
    public void timeUpAskedPastItsLastCellTurnsEveryCellSolidAndStops() throws Exception
    {
        Launcher.start();
        Launcher.play(5);
        Board board = Board.createMain();
        // Run aside, so that a count the board can't reach fails the test instead of hanging it
        Thread timeUp = new Thread(() -> board.advanceTimeUpTo(100));
        timeUp.setDaemon(true);
        timeUp.start();
        // Waits at most ten seconds; a thread still alive after that fails the next assertion.
        timeUp.join(10000);
        assertFalse(timeUp.isAlive());
        // Asked for 100, the count stops at 81, the nine-by-nine cells, and every cell is then
        // solid.
        assertEquals(81, board.timeUpCount);
        for (int col = 0; col < 9; col++)
            for (int row = 0; row < 9; row++)
                assertTrue(board.isSolidAt(board.cellAt(col, row)));
    }
}
