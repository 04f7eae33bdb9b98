/*
 * Tracks one real-time multiplayer room through the Games room callbacks, keeping the room id,
 * peer list and local participant id current. It reports each lifecycle change as a numeric state
 * code, dispatched with the token through the libGDX AI dispatcher. On connection it sorts the
 * peers, finds the local participant and resets the manager's per-game stores; leaveRoom clears it
 * all back to no room.
 */
package com.elrarix.bombnom.android.games;

import android.widget.Toast;

import com.badlogic.gdx.ai.msg.Telegram;
import com.badlogic.gdx.ai.msg.Telegraph;
import com.badlogic.gdx.Gdx;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.elrarix.twiddle.android.TwiddleActivity;
import com.elrarix.twiddle.core.TwiddleGame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RoomController implements Telegraph, RoomStatusUpdateListener, RoomUpdateListener {
  private volatile boolean leaving = false;
  /**
   * True from startGame until leaveRoom; a peer leaving or disconnecting ends the room only once
   * the game runs, while a declined peer ends it only before.
   */
  private volatile boolean gameStarted = false;
  private volatile boolean roomError = false;
  private volatile boolean joining = false;
  /**
   * Null until onRoomConnected; trimmed by the peer callbacks and read by the manager only through
   * getPeerIds copies.
   */
  private volatile List peerIds;
  private volatile List participants;
  private final com.badlogic.gdx.ai.msg.MessageDispatcher dispatcher;
  volatile String localParticipantId;
  volatile String roomId;
  final TwiddleActivity activity;
  private final MultiplayerManager manager;
  String token;

  public RoomController(TwiddleActivity activity, MultiplayerManager multiplayerManager) {
    this.dispatcher = com.badlogic.gdx.ai.msg.MessageManager.getInstance();
    this.activity = activity;
    this.manager = multiplayerManager;
  }

  private static void log(String message) {
    Gdx.app.debug(TwiddleGame.LOG_TAG, message);
  }

  /**
   * Marks the error and reports state 1006 after showing a long toast with the status code.
   */
  private void showRoomError(int roomStatusCode) {
    roomError = true;
    Toast.makeText(activity, "Room Error " + roomStatusCode, Toast.LENGTH_LONG).show();
    setState(1006);
  }

  private void startGame() {
    log("Start Game!");
    setState(1003);
    // Sorting means player numbers and the host, the first id, come from a fixed order rather than
    // the room's.
    Collections.sort(peerIds);
    gameStarted = true;

    String playerId = Games.Players.getCurrentPlayerId(this.activity.apiClient);
    for (Participant participant : (List<Participant>) participants) {
      // Matches the signed-in player's id, ignoring case, to find this device's participant id,
      // replacing the creator id set earlier; participants without a player object are skipped.
      if (participant.getPlayer() != null &&
          participant.getPlayer().getPlayerId().equalsIgnoreCase(playerId)) {
        TwiddleGame.logDebug("Playerid " + playerId + " " + participant.getParticipantId());
        localParticipantId = participant.getParticipantId();
      }
    }

    // Resets the manager's per-game state so messages from an earlier room don't mix in and
    // counters restart at 0.
    manager.gameInit = null;
    manager.preGameMessages.clear();
    manager.updates.clear();
    manager.hostId = (String) manager.roomController.getPeerIds().get(0);
    manager.messageCounter = 0;
    manager.lastCounters.clear();
    Gdx.app.debug(TwiddleGame.LOG_TAG, "Room Id " + manager.roomController.roomId);
  }

  /**
   * Counts the participants connected to the room; with one or none connected, callers end the
   * match.
   */
  private static boolean fewerThanTwoConnected(Room room) {
    int connected = 0;
    for (Participant participant : room.getParticipants()) {
      if (participant.isConnectedToRoom()) {
        connected++;
      }
    }
    if (connected < 2) {
      return true;
    }
    return false;
  }

  @Override
  public final void onDisconnectedFromRoom() {
    log("Disconnected!");
    leaveRoom();
  }

  /**
   * Dispatches with no delay, this controller as sender and no receiver, so the state code and
   * token reach whatever listens for that code.
   */
  public final void setState(int state) {
    // Sends the current token along with the state, so set it first.
    this.dispatcher.dispatchMessage(0.0f, this, null, state, token);
  }

  @Override
  public final void onRoomCreated(int roomStatusCode, Room room) {
    log("Room created! " + room);
    if (roomStatusCode == 0) {
      roomId = room.getRoomId();
      localParticipantId = room.getCreatorId();
      setState(1001);
      // A room created after leaveRoom cleared joining is left at once.
      if (!joining) {
        leaveRoom();
      }
    } else {
      showRoomError(roomStatusCode);
    }
  }

  @Override
  public final void onLeftRoom(int roomStatusCode, String leftRoomId) {
    log(roomStatusCode + " has left room " + leftRoomId);
    // A room left on the way to a new one, or already cleared, leaves the new room as it is.
    if (!joining && leftRoomId.equals(roomId)) {
      leaveRoom();
    }
  }

  @Override
  public final void onRoomConnecting(Room room) {
    log("connecting!");
    roomId = room.getRoomId();
  }

  @Override
  public final void onPeerDeclined(Room room, List declinedPeerIds) {
    log("Peer Declined");
    setState(1005);
    roomId = room.getRoomId();
    if (this.peerIds != null) {
      this.peerIds.removeAll(declinedPeerIds);
    }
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
  public final void onP2PConnected() {
    log("p2p connected");
  }

  @Override
  public final void onJoinedRoom(int roomStatusCode, Room room) {
    log("Room joined!");
    if (roomStatusCode == 0) {
      log("Room id " + room.getRoomId() + " " + room.getCreatorId());
      roomId = room.getRoomId();
      // startGame later replaces this with the participant matching the signed-in player.
      localParticipantId = room.getCreatorId();
    } else {
      showRoomError(roomStatusCode);
    }
  }

  @Override
  public final void onRoomAutoMatching(Room room) {
    log("Auto match!");
    roomId = room.getRoomId();
  }

  @Override
  public final void onPeerLeft(Room room, List leftPeerIds) {
    log("Peer Left!");
    roomId = room.getRoomId();

    if (this.peerIds != null) {
      this.peerIds.removeAll(leftPeerIds);
    }

    if (gameStarted && fewerThanTwoConnected(room)) {
      log("Leaving the game!");
      leaveRoom();
    }
  }

  @Override
  public final void onP2PDisconnected() {
    log("p2p disconnected");
    leaveRoom();
  }

  @Override
  public final void onRoomConnected(int roomStatusCode, Room room) {
    log("onRoomConnected!");
    if (roomStatusCode == 0) {
      roomId = room.getRoomId();
      // Takes the room's participant ids and participants as of connection; later peer callbacks
      // trim peerIds.
      peerIds = room.getParticipantIds();
      participants = room.getParticipants();
      log(localParticipantId + " " + peerIds.toString());
      startGame();
    } else {
      showRoomError(roomStatusCode);
    }
  }

  @Override
  public final void onPeerInvitedToRoom(Room room) {
    log("Peer Invited");
    roomId = room.getRoomId();
  }

  @Override
  public final void onPeersDisconnected(Room room, List disconnectedPeerIds) {
    log("Peer Disconnected!");
    roomId = room.getRoomId();
    if (this.peerIds != null) {
      this.peerIds.removeAll(disconnectedPeerIds);
    }
    if (gameStarted && fewerThanTwoConnected(room)) {
      log("Leaving the game!");
      leaveRoom();
    }
  }

  public final void createRoom(RoomConfig roomConfig) {
    // Set before create so callbacks for this room aren't taken for leftovers of a cancelled one.
    joining = true;
    Games.RealTimeMultiplayer.create(activity.apiClient, roomConfig);
  }

  @Override
  public final void onPeerJoined(Room room) {
    log("Peer Joined");
    roomId = room.getRoomId();
  }

  public final void leaveRoom() {
    // Reports state 1004 and clears the flags before leaving; the local fields are cleared even
    // when the client is disconnected and no leave call is made.
    setState(1004);
    gameStarted = false;
    joining = false;
    if (activity.apiClient.isConnected()) {
      if (roomId != null) {
        Games.RealTimeMultiplayer.leave(activity.apiClient, this, roomId);
      }
    }
    roomId = null;
    peerIds = null;
    localParticipantId = null;
    roomError = false;
  }

  public final com.google.android.gms.games.multiplayer.realtime.RoomConfig.Builder newConfigBuilder() {
    // Each room config routes messages to the manager and room and status updates to this
    // controller.
    com.google.android.gms.games.multiplayer.realtime.RoomConfig.Builder builder = new com.google.android.gms.games.multiplayer.realtime.RoomConfig.Builder(this, (byte) 0);
    builder.messageListener = manager;
    builder.statusListener = this;
    return builder;
  }

  @Override
  public final void onConnectedToRoom(Room room) {
    log("Connected to Room!");
    roomId = room.getRoomId();
  }

  public final List getPeerIds() {
    // Returns a copy, or an empty list before onRoomConnected or after leaveRoom.
    return peerIds != null ? new ArrayList(peerIds) : Collections.<String>emptyList();
  }

  @Override
  public final void onPeersConnected(Room room) {
    log("peer connected");
    roomId = room.getRoomId();
  }
}
