// Stand-in for Play games' RealTimeMessage.
package com.google.android.gms.games.multiplayer.realtime;

/**
 * Has public fields and lacks the SDK's isReliable flag.
 */
public final class RealTimeMessage {
    public final String senderParticipantId;
    public final byte[] messageData;

    public RealTimeMessage(String senderId, byte[] data) {
        senderParticipantId = senderId;
        messageData = data;
    }
}
