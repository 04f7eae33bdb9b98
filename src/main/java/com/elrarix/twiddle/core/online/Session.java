package com.elrarix.twiddle.core.online;

import com.elrarix.bombnom.model.game.GameInit;
import com.elrarix.bombnom.model.game.GameUpdate;
import com.elrarix.bombnom.model.game.Player;

import java.util.List;

/**
 * The online match: the room, its participants and the messages sent between them. Implementations
 * may return null lists, game init and invitation.
 */
public interface Session {
    boolean isHost();
    boolean isInRoom();
    void acceptInvitation(String token);

    void findOpponent(String token);
    String getInvitation();
    void leaveRoom();

    PeerMessage getGameInit();

    int getPlayerNumber();
    String getParticipantId();
    List getPreGameMessages();
    List getParticipantIds();

    void sendGameInit(GameInit gameInit, Flags flags);
    void selectOpponents(String token);
    void sendGameUpdate(GameUpdate update);
    void sendPreGame(Player player, Flags flags);

    int getPlayerNumber(String participantId);

    List takeGameUpdates();
}
