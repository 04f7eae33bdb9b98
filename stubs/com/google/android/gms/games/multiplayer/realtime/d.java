// Stand-in for Play games' RealTimeMultiplayer.ReliableMessageSentCallback.
package com.google.android.gms.games.multiplayer.realtime;

public interface d {
    void a(int statusCode, String recipientId);
}
