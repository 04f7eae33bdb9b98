/*
 * Drives a random search in a signed-in game until it finds an opponent, then plays the second
 * player, Amy, by hand. Reflection adds her as a participant to the first room held by
 * Games.RealTimeMultiplayer, and the room controller is told that the room connected. After that,
 * protostuff-encoded GameMessages are fed to the session as if sent from her: her pre-game player,
 * a GameInit board and one GameUpdate move. Each step is checked through the drawn screen lines,
 * by finding her creature's sheet at a cell's pixel position.
 */
package com.elrarix.twiddle.android;

import static org.junit.Assert.assertTrue;

import com.elrarix.bombnom.android.games.MultiplayerManager;
import com.elrarix.bombnom.model.game.GameMessage;
import com.elrarix.bombnom.model.game.GameMessageType;
import com.elrarix.bombnom.model.game.GameUpdate;
import com.elrarix.bombnom.model.game.Player;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.board.Board;
import com.elrarix.twiddle.core.board.Cell;
import com.elrarix.twiddle.core.board.Pawn;
import com.elrarix.twiddle.core.board.Spawner;
import com.elrarix.twiddle.core.creature.Creatures;
import com.elrarix.twiddle.core.online.BoardEncoder;
import com.elrarix.twiddle.core.online.TileEncoder;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.Room;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Find Opponent when a second player, Amy, joins the room: the online match, Amy's board and her moves in it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class FoundRoomTest
{
    private static void receive(MultiplayerManager session, GameMessage message)
    {
        // Encodes the message with GameMessage's schema and delivers it as a real-time message
        // from p_amy, the participant id added to the room below.
        session.onRealTimeMessageReceived(new RealTimeMessage("p_amy", io.protostuff.ProtobufIOUtil.toByteArray(message, GameMessage.schema(), io.protostuff.LinkedBuffer.allocate())));
    }

    /** Whether Amy's bomb nom, number 5, is drawn on the cell. */
    private static boolean drawsAmyAt(int col, int row)
    {
        // A cell (col,row) is matched at x = col*108+528 and y = row*108+72: (0,8) gives 528 and
        // 936, and (2,3) gives 744 and 396, the position given to the Cell built for her move.
        String sheet = "region " + Creatures.findById(5).variant.code + "[";
        // The space after the y value keeps a longer number, such as y=3960, from matching.
        for (String line : Launcher.screen())
            if (line.startsWith(sheet) && line.contains(" x=" + (col * 108 + 528) + " y=" + (row * 108 + 72) + " "))
                return true;
        return false;
    }

    @Test
    public void aRoomWithAnOpponentStartsAnOnlineMatchWhereTheOpponentMovesToTheCellItSends() throws Exception
    {
        TwiddleGame game = BombBlastTest.game(RandomSearchTest.startSignedIn("[]"));
        MultiplayerManager session = (MultiplayerManager) TwiddleGame.multiplayer;
        RandomSearchTest.findOpponent(game);
        Launcher.play(0.5f);

        // Amy joins the room the search created, the room connects and she sends her bomb nom
        Room room = Games.RealTimeMultiplayer.rooms.values().iterator().next();
        // Room's participants field is private, so reflection reaches it; add throws if that list
        // cannot be changed.
        Field participants = Room.class.getDeclaredField("participants");
        participants.setAccessible(true);
        ((List) participants.get(room)).add(new Participant("p_amy", null, true));
        // The connection is reported only after Amy is added, so the room handed over already
        // lists her.
        session.roomController.onRoomConnected(0, room);
        GameMessage preGame = new GameMessage(GameMessageType.PreGame);
        preGame.preGame = new Player();
        preGame.preGame.character = 5;
        preGame.preGame.playerName = "Amy";
        receive(session, preGame);

        // Amy, first in the sorted ids, hosts and starts top left; she sends the power-ups of her board
        SoloMatchTest.playUntilMatch(game);
        // She is drawn at (0,8) before her board arrives.
        assertTrue(drawsAmyAt(0, 8));
        GameMessage board = new GameMessage(GameMessageType.GameInit);
        // A fresh main board with a new Spawner is encoded as the board she sends.
        board.gameInit = BoardEncoder.encode(new Spawner(Board.createMain()));
        receive(session, board);
        Launcher.play(0.1f);

        // then her move to (2,3)
        Cell cell = new Cell(2, 3, 744, 396);
        GameUpdate update = TileEncoder.encodePlayer(Pawn.create(Creatures.findById(5), cell), Collections.EMPTY_LIST);
        // gameTime carries the float 80 as its raw int bits, and messageCounter 0 marks her first
        // update.
        update.gameTime = Float.floatToIntBits(80);
        update.messageCounter = 0;
        GameMessage moved = new GameMessage(GameMessageType.GameUpdate);
        moved.gameUpdate = update;
        receive(session, moved);
        Launcher.play(0.1f);
        assertTrue(drawsAmyAt(2, 3));
    }
}
