/*
 * Runs one matchmaking attempt. A gdx-ai state machine, starting in WAITING_FOR_ROOM, receives
 * telegrams for the ids in TileIds.messageIds that carry this attempt's random token. Factory
 * methods start random, AI, friend and invite searches and adjust the per-manager timeout table.
 * startOnlineGame and startAiGame fill the opponent maps, drop the listeners and schedule a
 * VersusPanel on the stage. Building a manager takes those message ids over from any earlier
 * listener; clearMessageHandlers releases them and nulls the token, after which every telegram is
 * refused.
 */
package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.ai.msg.Telegram;
import com.badlogic.gdx.ai.msg.Telegraph;
import com.elrarix.bombnom.model.game.Player;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.creature.Creatures;
import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.data.TileIds;
import com.elrarix.twiddle.core.online.Flags;
import com.elrarix.twiddle.core.online.PeerMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class MatchmakingManager
    implements Telegraph
{

    private MatchmakingManager(TwiddleGame twiddleGame, com.badlogic.gdx.scenes.scene2d.Stage gameStage)
    {
        preGameDeliveries = new Flags();
        opponentsByToken = new HashMap();
        opponentsData = new HashMap();
        // The local species comes from GameState's current item id; AI and replacement opponents
        // are always picked to differ from it.
        localOpponent = Creatures.findById(GameState.getCurrentItem().id.intValue());
        searchTimes = new SearchTimes(this);
        messageHandler = com.badlogic.gdx.ai.msg.MessageManager.getInstance();
        stateMachine = new com.badlogic.gdx.ai.fsm.DefaultStateMachine(this, MatchState.WAITING_FOR_ROOM);
        // A fresh token per attempt, so messages meant for an earlier search are rejected in
        // handleMessage.
        currentToken = UUID.randomUUID().toString();
        isFriendGame = false;
        game = twiddleGame;
        stage = gameStage;
        int ids[] = TileIds.messageIds;
        int count = ids.length;
        // Clearing each id before adding this manager leaves it as the only listener, so an
        // earlier manager stops receiving these messages.
        for (int index = 0; index < count; index++)
        {
            int id = ids[index];
            messageHandler.clearListeners(id);
            messageHandler.addListener(this, id);
        }

    }

    /**
     * If the game is offline or not signed in through playGames, no search is made and the machine
     * goes straight to PRE_GAME_AI_READY.
     */
    public static MatchmakingManager createRandomGame(TwiddleGame twiddleGame, com.badlogic.gdx.scenes.scene2d.Stage gameStage)
    {
        MatchmakingManager manager = new MatchmakingManager(twiddleGame, gameStage);
        TwiddleGame.logDebug("Requesting game with a random player");
        if (TwiddleGame.isOnline() && TwiddleGame.playGames.isSignedIn())
        {
            TwiddleGame.multiplayer.findOpponent(manager.currentToken);
            // Schedules message 1007 after its delay from searchTimes, 10 by default or 180 in
            // friend games. It goes to this manager with its token, so the search can time out.
            manager.messageHandler.dispatchMessage(((Float)manager.searchTimes.get(Integer.valueOf(1007))).floatValue(), manager, manager, 1007, manager.currentToken);
        } else
        {
            manager.stateMachine.changeState(MatchState.PRE_GAME_AI_READY);
        }
        return manager;
    }

    /**
     * Static: only leaves the multiplayer room and changes no manager's state, listeners or token.
     */
    public static void cancelSearch()
    {
        TwiddleGame.multiplayer.leaveRoom();
    }

    /**
     * No network request is made; the machine enters PRE_GAME_AI_READY at once.
     */
    public static MatchmakingManager createAiGame(TwiddleGame twiddleGame, com.badlogic.gdx.scenes.scene2d.Stage gameStage)
    {
        MatchmakingManager manager = new MatchmakingManager(twiddleGame, gameStage);
        manager.stateMachine.changeState(MatchState.PRE_GAME_AI_READY);
        return manager;
    }

    /**
     * Raises both 1007 and 1008 to 180 seconds, up from 10 and 15. Unlike createRandomGame, this
     * method dispatches no 1007 telegram.
     */
    public static MatchmakingManager createFriendGame(TwiddleGame twiddleGame, com.badlogic.gdx.scenes.scene2d.Stage gameStage)
    {
        MatchmakingManager manager = new MatchmakingManager(twiddleGame, gameStage);
        TwiddleGame.logDebug("Requesting game with a friend");
        TwiddleGame.multiplayer.selectOpponents(manager.currentToken);
        manager.isFriendGame = true;
        manager.searchTimes.put(Integer.valueOf(1007), Float.valueOf(180F));
        manager.searchTimes.put(Integer.valueOf(1008), Float.valueOf(180F));
        return manager;
    }

    /**
     * setInitialState puts the machine straight into ROOM_CONNECTED without running any state's
     * enter or exit. Only 1008 is raised to 180; 1007 keeps its 10.
     */
    public static MatchmakingManager acceptFriendInvite(TwiddleGame twiddleGame, com.badlogic.gdx.scenes.scene2d.Stage gameStage)
    {
        MatchmakingManager manager = new MatchmakingManager(twiddleGame, gameStage);
        TwiddleGame.logDebug("Accepting Friend invite");
        TwiddleGame.multiplayer.acceptInvitation(manager.currentToken);
        manager.isFriendGame = true;
        manager.searchTimes.put(Integer.valueOf(1008), Float.valueOf(180F));
        manager.stateMachine.setInitialState(MatchState.ROOM_CONNECTED);
        return manager;
    }

    /**
     * Does nothing while there are no pre-game messages. Otherwise every sender gets a species,
     * then the state becomes READY, the listeners are dropped and a VersusPanel is added after one
     * second.
     */
    void startOnlineGame()
    {
        List participants = TwiddleGame.multiplayer.getPreGameMessages();
        if (!participants.isEmpty())
        {
            for (PeerMessage participant : (List<PeerMessage>)participants)
            {
                Species species = Creatures.findById(((Player)participant.message).character.intValue());
                if (species != null && !localOpponent.equals(species))
                {
                    opponentsByToken.put(participant.senderId, species);
                } else
                {
                    // unknown creature or the same as the local one: pick a different one
                    Species replacement = Creatures.pickExcluding(new Species[] {localOpponent});
                    opponentsByToken.put(participant.senderId, replacement);
                    ((Player)participant.message).character = replacement.id;
                }
                // The sender's Player message, possibly with its character rewritten above, is
                // kept under the same sender id used in opponentsByToken.
                opponentsData.put(participant.senderId, participant.message);
            }
            stateMachine.changeState(MatchState.READY);
            clearMessageHandlers();
            stage.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(1.0F, new StartGameAction(this)));
        }
    }

    /**
     * Leaves any room and invents one AI opponent under the empty-string key, with a generated
     * player name and a species other than the local one. The sequence sets READY after 0.5 s and
     * adds the VersusPanel 0.5 s after that.
     */
    void startAiGame()
    {
        TwiddleGame.multiplayer.leaveRoom();
        Player playerInfo = new Player();
        playerInfo.playerName = PlayerNameGenerator.randomPlayerName();
        Species species = Creatures.pickExcluding(new Species[] {localOpponent});
        opponentsByToken.put("", species);
        opponentsData.put("", playerInfo);
        playerInfo.character = species.id;
        playerInfo.name = species.name;
        // Listeners are dropped before the delays begin, so no telegram reaches this manager by id
        // while the two actions wait.
        clearMessageHandlers();
        stage.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.5F, new SetManagerReadyAction(this)),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.5F, new StartGameFadeAction(this))));
    }

    @Override
    public final boolean handleMessage(Telegram telegram)
    {
        TwiddleGame.logDebug((new StringBuilder()).append("Msg recieved ").append(telegram.message).append(" mesage token ").append(telegram.extraInfo).append(" current token ").append(currentToken).toString());
        // Any telegram whose extraInfo is not a String equal to currentToken, ignoring case, is
        // refused with false. Once the token is null every telegram is refused.
        if (!(telegram.extraInfo instanceof String) || !((String)telegram.extraInfo).equalsIgnoreCase(currentToken))
        {
            return false;
        } else
        {
            return stateMachine.handleMessage(telegram);
        }
    }

    /**
     * Only READY counts; the PRE_GAME states do not.
     */
    public final boolean isReady()
    {
        return stateMachine.isInState(MatchState.READY);
    }

    /**
     * The delayed 1007 telegram is addressed directly to this manager, so it can still arrive
     * after the listeners are gone. Nulling the token makes handleMessage refuse it.
     */
    public final void clearMessageHandlers()
    {
        com.badlogic.gdx.ai.msg.MessageDispatcher dispatcher = messageHandler;
        int ids[] = TileIds.messageIds;
        int count = ids.length;
        for (int index = 0; index < count; index++)
        {
            int id = ids[index];
            dispatcher.clearListeners(id);
        }

        currentToken = null;
    }

     final TwiddleGame game;
     final com.badlogic.gdx.scenes.scene2d.Stage stage;
     Flags preGameDeliveries;
     /**
      * Keyed by sender id, or by the empty string for an AI opponent. FoundOpponentAction shows
      * only the first value.
      */
     final Map opponentsByToken;
     final Map opponentsData;
     final Species localOpponent;
     /**
      * Message id to delay in seconds. Defaults come from SearchTimes; the friend and invite
      * factories raise some of them.
      */
     final Map searchTimes;
     final com.badlogic.gdx.ai.msg.MessageDispatcher messageHandler;
     final com.badlogic.gdx.ai.fsm.StateMachine stateMachine;
     String currentToken;
     boolean isFriendGame;
}
