/*
 * Pairs a sender id with a protostuff Message. Because equality follows the sender alone, a hash
 * set or map keyed by these holds at most one entry per sender.
 */
package com.elrarix.twiddle.core.online;

import io.protostuff.Message;

public final class PeerMessage {
    public final String senderId;
    public final Message message;

    public PeerMessage(String senderId, Message message) {
        this.senderId = senderId;
        this.message = message;
    }

    /**
     * Equality and hash use senderId only; message is ignored. A null senderId throws.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            PeerMessage key = (PeerMessage) o;
            // A null key.senderId just compares unequal; only a null senderId on this side throws.
            if (!senderId.equals(key.senderId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return senderId.hashCode();
    }
}
