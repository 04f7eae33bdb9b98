// Stand-in for Play games' RoomUpdateListener.
package com.google.android.gms.games.multiplayer.realtime;

public interface RoomUpdateListener {
    void onRoomCreated(int statusCode, Room room);

    void onJoinedRoom(int statusCode, Room room);

    void onRoomConnected(int statusCode, Room room);

    void onLeftRoom(int statusCode, String roomId);
}
