package com.elrarix.bombnom.android.games;

import android.widget.Toast;

import com.badlogic.gdx.ai.msg.Telegram;
import com.badlogic.gdx.ai.msg.Telegraph;
import com.badlogic.gdx.Gdx;
import com.google.android.gms.games.c_2;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.f;
import com.google.android.gms.games.multiplayer.realtime.k;
import com.google.android.gms.games.multiplayer.realtime.l;
import com.elrarix.twiddle.android.TwiddleActivity;
import com.elrarix.twiddle.core.TwiddleGame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Follows the room lifecycle, keeps the room, peer and local participant ids, and leaves when too
 * few players remain.
 */
public final class RoomController implements Telegraph, k, l {
  private volatile boolean leaving = false;
  private volatile boolean gameStarted = false;
  private volatile boolean roomError = false;
  private volatile boolean joining = false;
  private volatile List peerIds;
  private volatile List participants;
  private final com.badlogic.gdx.ai.msg.MessageDispatcher dispatcher;
  volatile String localParticipantId;
  volatile String roomId;
  final TwiddleActivity activity;
  private final MultiplayerManager manager;
  String invitationId;

  public RoomController(TwiddleActivity activity, MultiplayerManager multiplayerManager) {
    this.dispatcher = com.badlogic.gdx.ai.msg.MessageManager.getInstance();
    this.activity = activity;
    this.manager = multiplayerManager;
  }

  private static void log(String message) {
    Gdx.app.debug(TwiddleGame.TAG, message);
  }

  private void showRoomError(int roomStatusCode) {
    roomError = true;
    Toast.makeText(activity, "Room Error " + roomStatusCode, Toast.LENGTH_LONG).show();
    setState(1006);
  }

  private void startGame() {
    log("Start Game!");
    setState(1003);
    // Sorted in place, so every device sorting the same ids picks the same host, the first id.
    Collections.sort(peerIds);
    gameStarted = true;

    String playerId = c_2.o.a(this.activity.apiClient);
    // The local id is whichever participant matches the signed-in player, ignoring case; if none
    // matches, the id from the room callbacks is kept.
    for (Participant participant : (List<Participant>) participants) {
      if (participant.l() != null &&
          participant.l().b().equalsIgnoreCase(playerId)) {
        TwiddleGame.log("Playerid " + playerId + " " + participant.k());
        localParticipantId = participant.k();
      }
    }

    // Per-game state is reset so counters from an earlier game cannot drop new updates.
    manager.gameInit = null;
    manager.preGameMessages.clear();
    manager.updates.clear();
    // Throws if the peer list is empty.
    manager.hostId = (String) manager.roomController.getPeerIds().get(0);
    manager.messageCounter = 0;
    manager.lastCounters.clear();
    Gdx.app.debug(TwiddleGame.TAG, "Room Id " + manager.roomController.roomId);
  }

  private static boolean fewerThanTwoConnected(Room room) {
    int connected = 0;
    for (Participant participant : room.i()) {
      if (participant.e()) {
        connected++;
      }
    }
    if (connected < 2) {
      return true;
    }
    return false;
  }

  @Override
  public final void a() {
    log("Disconnected!");
    leaveRoom();
  }

  public final void setState(int state) {
    // Sends the current invitationId along with the state, so set it first.
    this.dispatcher.dispatchMessage(0.0f, this, null, state, invitationId);
  }

  @Override
  public final void a(int roomStatusCode, Room room) {
    log("Room created! " + room);
    if (roomStatusCode == 0) {
      roomId = room.b();
      localParticipantId = room.c();
      setState(1001);
      // leaveRoom ran after createRoom, so the room that arrives late is left at once.
      if (!joining) {
        leaveRoom();
      }
    } else {
      showRoomError(roomStatusCode);
    }
  }

  @Override
  public final void a(int roomStatusCode, String leftRoomId) {
    log(roomStatusCode + " has left room " + leftRoomId);
    // A room left on the way to a new one, or already cleared, leaves the new room as it is.
    if (!joining && leftRoomId.equals(roomId)) {
      leaveRoom();
    }
  }

  @Override
  public final void a(Room room) {
    log("connecting!");
    roomId = room.b();
  }

  @Override
  public final void a(Room room, List declinedPeerIds) {
    log("Peer Declined");
    setState(1005);
    roomId = room.b();
    if (this.peerIds != null) {
      this.peerIds.removeAll(declinedPeerIds);
    }
    // Declines end the room only before the game starts. Leaves and disconnects end it only after.
    if (!gameStarted && fewerThanTwoConnected(room)) {
      // fewer than two players connected, so we have to quit
      leaveRoom();
    }
  }

  @Override
  public final boolean handleMessage(Telegram telegram) {
    return false;
  }

  @Override
  public final void b() {
    log("p2p connected");
  }

  @Override
  public final void b(int roomStatusCode, Room room) {
    log("Room joined!");
    if (roomStatusCode == 0) {
      log("Room id " + room.b() + " " + room.c());
      roomId = room.b();
      localParticipantId = room.c();
    } else {
      showRoomError(roomStatusCode);
    }
  }

  @Override
  public final void b(Room room) {
    log("Auto match!");
    roomId = room.b();
  }

  @Override
  public final void b(Room room, List leftPeerIds) {
    log("Peer Left!");
    roomId = room.b();

    if (this.peerIds != null) {
      this.peerIds.removeAll(leftPeerIds);
    }

    if (gameStarted && fewerThanTwoConnected(room)) {
      log("Leaving the game!");
      leaveRoom();
    }
  }

  @Override
  public final void c() {
    log("p2p disconnected");
    leaveRoom();
  }

  @Override
  public final void c(int roomStatusCode, Room room) {
    log("onRoomConnected!");
    if (roomStatusCode == 0) {
      roomId = room.b();
      // peerIds must be set before startGame, which sorts it and reads the host from it.
      peerIds = room.k();
      participants = room.i();
      log(localParticipantId + " " + peerIds.toString());
      startGame();
    } else {
      showRoomError(roomStatusCode);
    }
  }

  @Override
  public final void c(Room room) {
    log("Peer Invited");
    roomId = room.b();
  }

  @Override
  public final void c(Room room, List disconnectedPeerIds) {
    log("Peer Disconnected!");
    roomId = room.b();
    if (this.peerIds != null) {
      this.peerIds.removeAll(disconnectedPeerIds);
    }
    if (gameStarted && fewerThanTwoConnected(room)) {
      log("Leaving the game!");
      leaveRoom();
    }
  }

  public final void createRoom(f roomConfig) {
    joining = true;
    c_2.m.a(activity.apiClient, roomConfig);
  }

  @Override
  public final void d(Room room) {
    log("Peer Joined");
    roomId = room.b();
  }

  public final void leaveRoom() {
    // Local fields are reset even when the client is not connected or there is no room.
    setState(1004);
    gameStarted = false;
    joining = false;
    if (activity.apiClient.d()) {
      if (roomId != null) {
        c_2.m.a(activity.apiClient, this, roomId);
      }
    }
    roomId = null;
    peerIds = null;
    localParticipantId = null;
    roomError = false;
  }

  public final com.google.android.gms.games.multiplayer.realtime.g newConfigBuilder() {
    com.google.android.gms.games.multiplayer.realtime.g builder = new com.google.android.gms.games.multiplayer.realtime.g(this, (byte) 0);
    builder.c = manager;
    builder.b = this;
    return builder;
  }

  @Override
  public final void e(Room room) {
    log("Connected to Room!");
    roomId = room.b();
  }

  public final List getPeerIds() {
    // Returns a copy so callers cannot change the list; with no connected room the list is empty.
    return peerIds != null ? new ArrayList(peerIds) : Collections.<String>emptyList();
  }

  @Override
  public final void f(Room room) {
    log("peer connected");
    roomId = room.b();
  }
}
