package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.ai.msg.Telegram;
import com.elrarix.bombnom.model.game.Player;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;

import java.util.List;

/**
 * The steps of one matchmaking attempt. The session's room messages reach MatchmakingManager with
 * its token: 1001 room created, 1003 room connected, 1006 room error. 1007 to 1009 are the
 * manager's own time limits, with their delays in searchTimes. A random search that runs out of
 * time or whose room fails plays a computer opponent instead; a friend game is cancelled.
 */
enum MatchState implements com.badlogic.gdx.ai.fsm.State<MatchmakingManager>
{
    /**
     * Waiting for the session to create the room. 1007 limits a random search.
     */
    WAITING_FOR_ROOM
    {
        @Override
        public boolean onMessage(MatchmakingManager manager, Telegram telegram)
        {
            switch (telegram.message)
            {
            case 1001:
                manager.stateMachine.changeState(ROOM_CONNECTED);
                return true;
            case 1003:
                manager.stateMachine.changeState(PRE_GAME_READY);
                return true;
            case 1007:
                giveUp(manager);
                return true;
            }
            return super.onMessage(manager, telegram);
        }
    },
    /**
     * In a room, waiting for the other players to join it; 1008 limits the wait.
     */
    ROOM_CONNECTED
    {
        @Override
        public void enter(MatchmakingManager manager)
        {
            startTimer(manager, 1008);
        }

        @Override
        public boolean onMessage(MatchmakingManager manager, Telegram telegram)
        {
            switch (telegram.message)
            {
            case 1003:
                manager.stateMachine.changeState(PRE_GAME_READY);
                return true;
            case 1007:
            case 1008:
                giveUp(manager);
                return true;
            }
            return super.onMessage(manager, telegram);
        }
    },
    /**
     * Every player is connected: this player's nom is sent to them and theirs are awaited, for
     * 1009 at most. startOnlineGame then makes the match READY.
     */
    PRE_GAME_READY
    {
        @Override
        public void enter(MatchmakingManager manager)
        {
            Player player = new Player();
            player.character = GameState.getCurrentItem().id;
            player.name = GameState.getCurrentItem().name;
            player.playerName = TwiddleGame.playGames.getPlayerName();
            TwiddleGame.multiplayer.sendPreGame(player, manager.preGameDeliveries);
            startTimer(manager, 1009);
        }

        @Override
        public void update(MatchmakingManager manager)
        {
            // One pre-game message from each of the other players in the room
            List participants = TwiddleGame.multiplayer.getPreGameMessages();
            if (!participants.isEmpty() && participants.size() >= TwiddleGame.multiplayer.getParticipantIds().size() - 1)
            {
                manager.startOnlineGame();
            }
        }

        @Override
        public boolean onMessage(MatchmakingManager manager, Telegram telegram)
        {
            if (telegram.message == 1009)
            {
                giveUp(manager);
                return true;
            }
            return super.onMessage(manager, telegram);
        }
    },
    /**
     * The opponent is the computer; startAiGame makes the match READY.
     */
    PRE_GAME_AI_READY
    {
        @Override
        public void enter(MatchmakingManager manager)
        {
            manager.startAiGame();
        }
    },
    READY,
    CANCELLED,
    /**
     * The room failed during a random search: the computer is played instead.
     */
    ERROR
    {
        @Override
        public void enter(MatchmakingManager manager)
        {
            manager.startAiGame();
        }
    };

    @Override
    public void enter(MatchmakingManager manager)
    {
    }

    @Override
    public void update(MatchmakingManager manager)
    {
    }

    @Override
    public void exit(MatchmakingManager manager)
    {
    }

    /**
     * A room error ends the search in every state.
     */
    @Override
    public boolean onMessage(MatchmakingManager manager, Telegram telegram)
    {
        if (telegram.message == 1006)
        {
            manager.stateMachine.changeState(manager.isFriendGame ? CANCELLED : ERROR);
            return true;
        }
        return false;
    }

    static void giveUp(MatchmakingManager manager)
    {
        manager.stateMachine.changeState(manager.isFriendGame ? CANCELLED : PRE_GAME_AI_READY);
    }

    // Sends the time limit with the given id to the manager, with its token, after its delay
    static void startTimer(MatchmakingManager manager, int id)
    {
        manager.messageHandler.dispatchMessage(((Float) manager.searchTimes.get(Integer.valueOf(id))).floatValue(), manager, manager, id, manager.currentToken);
    }
}
