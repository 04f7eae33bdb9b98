// Stand-in for Play games' RealTimeMessage.
package com.google.android.gms.games.multiplayer.realtime;

public final class RealTimeMessage {
    /** sender participant id */
    public final String a;
    /** message data */
    public final byte[] b;

    public RealTimeMessage(String senderId, byte[] data) {
        a = senderId;
        b = data;
    }
}
