/*
 * Implements the game's Session over real-time multiplayer rooms. It serializes GameMessage
 * objects with protostuff and sorts incoming messages by type into pre-game, init and update
 * stores that the game polls. Room state lives in the RoomController created here, which resets
 * these stores when a game starts. Pre-game and init messages go reliably to each peer, while
 * updates go unreliably, throttled and numbered.
 */
package com.elrarix.bombnom.android.games;

import android.content.Intent;
import android.os.Bundle;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtobufIOUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig.Builder;
import com.elrarix.bombnom.model.game.GameInit;
import com.elrarix.bombnom.model.game.GameMessage;
import com.elrarix.bombnom.model.game.GameMessageType;
import com.elrarix.bombnom.model.game.GameUpdate;
import com.elrarix.bombnom.model.game.Player;
import com.elrarix.twiddle.android.TwiddleActivity;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.online.Flags;
import com.elrarix.twiddle.core.online.PeerMessage;
import com.elrarix.twiddle.core.online.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class MultiplayerManager implements com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener, Session {
  /**
   * All sends share this buffer, and each use resets it with buffer.clear() in a finally block; new
   * send paths must keep that pairing.
   */
  private final LinkedBuffer buffer = LinkedBuffer.allocate();
  public final RoomController roomController;
  /**
   * Updates received since the last takeGameUpdates call; filled under the write lock and emptied
   * by takeGameUpdates.
   */
  final Set updates = new HashSet();
  /**
   * Wrapped with synchronizedList, so add, clear and the copy made in getPreGameMessages each run
   * under the list's own lock.
   */
  final List preGameMessages = Collections.synchronizedList(new ArrayList());
  private final ReadWriteLock rwLock = new ReentrantReadWriteLock();
  private final Lock readLock = rwLock.readLock();
  private final Lock writeLock = rwLock.writeLock();
  private final TwiddleActivity activity;
  /**
   * Time in epoch milliseconds that must pass before sendGameUpdate sends again; 0 lets the first
   * update through.
   */
  private long nextSendTime = 0;
  int messageCounter = 0;
  /**
   * Highest update counter accepted per sender id; an unseen sender counts as -1, so its counter 0
   * is accepted.
   */
  final Map lastCounters = new HashMap();
  public Set joinedPlayers = new HashSet();
  public String invitationId;
  PeerMessage gameInit;
  /**
   * Set by startGame to the first id of the sorted peer list; isHost compares against it, ignoring
   * case.
   */
  String hostId = "";

  public MultiplayerManager(TwiddleActivity twiddleActivity) {
    activity = twiddleActivity;
    roomController = new RoomController(twiddleActivity, this);
  }

  /**
   * Sends one reliable message to each peer except the local participant; every peer gets its own
   * MessageSentCallback, and all of them write into the same Flags.
   */
  private void sendToPeers(GameMessage preGameMessage, Flags flags) {
    for (String peer : (List<String>) roomController.getPeerIds()) {
      if (peer.equals(roomController.localParticipantId)) continue;
      TwiddleGame.logDebug("Sending to " + peer);
      TwiddleGame.logDebug("Me " + roomController.localParticipantId + " them " + roomController.getPeerIds());
      try {
        byte[] data = ProtobufIOUtil.toByteArray(preGameMessage, GameMessage.schema(), buffer);
        Games.RealTimeMultiplayer.sendReliableMessage(activity.apiClient, new MessageSentCallback(this, flags), data, roomController.roomId, peer);
      } finally {
        buffer.clear();
      }
    }
  }

  @Override
  public final List takeGameUpdates() {
    // Returns a copy of the pending updates and empties the set in finally, after the copy is
    // made, so each update is handed out once.
    try {
      readLock.lock();
      return new ArrayList(updates);
    } finally {
      updates.clear();
      readLock.unlock();
    }
  }

  @Override
  public final void onRealTimeMessageReceived(RealTimeMessage realTimeMessage) {
    // Decodes the protobuf payload into a fresh GameMessage and dispatches on its type; any other
    // type is ignored.
    GameMessage message = new GameMessage();
    ProtobufIOUtil.mergeFrom(realTimeMessage.messageData, message, GameMessage.schema());
    switch (message.type) {
    case PreGame:
      TwiddleGame.logDebug("Adding pre game message");
      // Pre-game messages pile up until startGame clears them; getPreGameMessages copies them
      // without clearing.
      preGameMessages.add(new PeerMessage(realTimeMessage.senderParticipantId, message.preGame));
      break;
    case GameInit:
      // Only the latest init is kept; a later one replaces it, and startGame resets it to null.
      gameInit = new PeerMessage(realTimeMessage.senderParticipantId, message.gameInit);
      break;
    case GameUpdate:
      try {
        writeLock.lock();
        int lastCounter = lastCounters.containsKey(realTimeMessage.senderParticipantId) ? ((Integer) lastCounters.get(realTimeMessage.senderParticipantId)).intValue() : -1;
        // Drops duplicate and out-of-order updates: with lastCounter 5, counters 3 and 5 are
        // dropped and 6 is stored; the return still runs the finally unlock.
        if (message.gameUpdate.messageCounter.intValue() <= lastCounter) return;
        lastCounters.put(realTimeMessage.senderParticipantId, message.gameUpdate.messageCounter);
        updates.add(new PeerMessage(realTimeMessage.senderParticipantId, message.gameUpdate));
        break;
      } finally {
        writeLock.unlock();
      }
    }
  }

  @Override
  public final void sendGameInit(GameInit gameInit, Flags flags) {
    GameMessage gameInitMessage = new GameMessage(GameMessageType.GameInit);
    gameInitMessage.gameInit = gameInit;
    sendToPeers(gameInitMessage, flags);
  }

  @Override
  public final void sendGameUpdate(GameUpdate update) {
    // Skips the send without using up a counter while throttled, disconnected or outside a room.
    if (nextSendTime >= System.currentTimeMillis() || !activity.apiClient.isConnected() || roomController.roomId == null)
      return;

    GameMessage updateMessage = new GameMessage(GameMessageType.GameUpdate);
    updateMessage.gameUpdate = update;
    // The counter is stamped on the caller's update object and post-incremented, so the first
    // update after a reset carries 0.
    update.messageCounter = messageCounter++;

    try {
      byte[] data = ProtobufIOUtil.toByteArray(updateMessage, GameMessage.schema(), buffer);
      Games.RealTimeMultiplayer.sendUnreliableMessageToOthers(activity.apiClient, data, roomController.roomId);
    } finally {
      buffer.clear();
    }

    // Send at most one update every 32 ms
    nextSendTime = System.currentTimeMillis() + 32;
  }

  @Override
  public final void sendPreGame(Player preGame, Flags flags) {
    GameMessage preGameMessage = new GameMessage(GameMessageType.PreGame);
    preGameMessage.preGame = preGame;
    sendToPeers(preGameMessage, flags);
  }

  @Override
  public final void findOpponent(String token) {
    // The token is set before any leave, so states sent through setState carry the new one.
    roomController.token = token;
    if (roomController.roomId != null) {
      TwiddleGame.logDebug("RoomId not null, leaving");
      Games.RealTimeMultiplayer.leave(roomController.activity.apiClient, roomController, roomController.roomId);
    }

    Bundle bundle = RoomConfig.createAutoMatchCriteria(1, 1, 0L);
    Builder configBuilder = roomController.newConfigBuilder();
    configBuilder.autoMatchCriteria = bundle;
    // createRoom sets the joining flag, which onLeftRoom checks before tearing anything down.
    roomController.createRoom(configBuilder.build());
  }

  @Override
  public final PeerMessage getGameInit() {
    return gameInit;
  }

  @Override
  public final void selectOpponents(String token) {
    roomController.token = token;
    if (roomController.roomId != null) {
      TwiddleGame.logDebug("RoomId not null, leaving");
      Games.RealTimeMultiplayer.leave(roomController.activity.apiClient, roomController, roomController.roomId);
    }

    // Opponents are picked in a separate activity whose result returns under SELECT_OPPONENTS.
    Intent intent = Games.RealTimeMultiplayer.getSelectOpponentsIntent(roomController.activity.apiClient);
    roomController.activity.startActivityForResult(intent, TwiddleActivity.SELECT_OPPONENTS);
  }

  @Override
  public final List getPreGameMessages() {
    TwiddleGame.logDebug("Getting pregamemessages " + preGameMessages.size() + " waiting");
    return new ArrayList(preGameMessages);
  }

  @Override
  public final void acceptInvitation(String token) {
    // The invitation is cleared after the join, so each invitation is used once.
    roomController.token = token;
    if (roomController.roomId != null) {
      TwiddleGame.logDebug("RoomId not null, leaving");
      Games.RealTimeMultiplayer.leave(roomController.activity.apiClient, roomController, roomController.roomId);
    }

    Builder builder = roomController.newConfigBuilder();
    // Throws if no invitation is stored, so getInvitation must be non-null before this is called.
    Preconditions.checkNotNull(invitationId);
    builder.invitationId = invitationId;
    Games.RealTimeMultiplayer.join(roomController.activity.apiClient, builder.build());
    invitationId = null;
  }

  @Override
  public final int getPlayerNumber(String player) {
    // Position of the id in the peer list, counting from 1, in the list startGame sorts; 0 when
    // the id is absent or no room is connected.
    return roomController.getPeerIds().indexOf(player) + 1;
  }

  @Override
  public final boolean isHost() {
    return roomController.localParticipantId != null && roomController.localParticipantId.equalsIgnoreCase(hostId);
  }

  @Override
  public final String getParticipantId() {
    return roomController.localParticipantId;
  }

  @Override
  public final int getPlayerNumber() {
    return roomController.getPeerIds().indexOf(roomController.localParticipantId) + 1;
  }

  @Override
  public final List getParticipantIds() {
    return roomController.getPeerIds();
  }

  @Override
  public final void leaveRoom() {
    TwiddleGame.logDebug("Leaving... ");
    roomController.leaveRoom();
  }

  @Override
  public final boolean isInRoom() {
    // True from the first room callback that sets roomId until leaveRoom clears it.
    return roomController.roomId != null;
  }

  @Override
  public final String getInvitation() {
    return invitationId;
  }
}
