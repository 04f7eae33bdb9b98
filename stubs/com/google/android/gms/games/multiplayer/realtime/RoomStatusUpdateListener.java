// Stand-in for Play games' RoomStatusUpdateListener.
package com.google.android.gms.games.multiplayer.realtime;

import java.util.List;

public interface RoomStatusUpdateListener {
    /**
     * Gets no Room, nor do the P2P calls get a peer id, unlike Play games.
     */
    void onDisconnectedFromRoom();

    void onP2PConnected();

    void onP2PDisconnected();

    void onRoomConnecting(Room room);

    void onRoomAutoMatching(Room room);

    void onPeerInvitedToRoom(Room room);

    void onPeerJoined(Room room);

    void onConnectedToRoom(Room room);

    void onPeersConnected(Room room);

    void onPeerDeclined(Room room, List peerIds);

    void onPeerLeft(Room room, List peerIds);

    void onPeersDisconnected(Room room, List peerIds);
}
