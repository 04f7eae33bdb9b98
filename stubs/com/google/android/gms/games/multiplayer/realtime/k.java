// Stand-in for Play games' RoomStatusUpdateListener.
package com.google.android.gms.games.multiplayer.realtime;

import java.util.List;

public interface k {
    /** onDisconnectedFromRoom */
    void a();

    /** onP2PConnected */
    void b();

    /** onP2PDisconnected */
    void c();

    /** onRoomConnecting */
    void a(Room room);

    /** onRoomAutoMatching */
    void b(Room room);

    /** onPeerInvitedToRoom */
    void c(Room room);

    /** onPeerJoined */
    void d(Room room);

    /** onConnectedToRoom */
    void e(Room room);

    /** onPeersConnected */
    void f(Room room);

    /** onPeerDeclined */
    void a(Room room, List peerIds);

    /** onPeerLeft */
    void b(Room room, List peerIds);

    /** onPeersDisconnected */
    void c(Room room, List peerIds);
}
