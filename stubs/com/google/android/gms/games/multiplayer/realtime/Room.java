// Stand-in for Play games' real-time Room: its participants, and every message sent in it. A peer
// that joins is added; one that leaves stays as a participant no longer connected.
package com.google.android.gms.games.multiplayer.realtime;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;
import java.util.List;

public final class Room {
    private final String id;
    private final String creatorId;
    private final ArrayList<Participant> participants = new ArrayList<>();
    /** Every message sent in the room, oldest first. */
    public final List<RealTimeMessage> sent = new ArrayList<>();

    Room(String id, Participant creator) {
        this.id = id;
        this.creatorId = creator.getParticipantId();
        participants.add(creator);
    }

    void join(Participant peer) {
        participants.add(peer);
    }

    void leave(String participantId) {
        for (int i = 0; i < participants.size(); i++) {
            Participant participant = participants.get(i);
            if (participant.getParticipantId().equals(participantId)) {
                participants.set(i, new Participant(participantId, participant.getPlayer(), false));
            }
        }
    }

    public String getRoomId() {
        return id;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public ArrayList<Participant> getParticipants() {
        return new ArrayList<>(participants);
    }

    public ArrayList<String> getParticipantIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (Participant participant : participants) {
            ids.add(participant.getParticipantId());
        }
        return ids;
    }
}
