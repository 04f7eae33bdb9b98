// Stand-in for Play games' RoomUpdateListener.
package com.google.android.gms.games.multiplayer.realtime;

public interface l {
    /** onRoomCreated */
    void a(int statusCode, Room room);

    /** onJoinedRoom */
    void b(int statusCode, Room room);

    /** onRoomConnected */
    void c(int statusCode, Room room);

    /** onLeftRoom */
    void a(int statusCode, String roomId);
}
