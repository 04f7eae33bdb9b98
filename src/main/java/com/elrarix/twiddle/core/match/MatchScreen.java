/*
 * Runs one match round as a scene2d screen, with updateStage moving each frame through INITIALIZE,
 * CORE and POSTPROCESSING until endMatch sets COMPLETE. initialize builds the background, board,
 * spawner and actor layers, then spawns the local pawn plus either network opponents or one AI
 * player. In multiplayer, CORE has the host resend the encoded board until all delivery flags are
 * set, while the other peers wait for the GameInit and rebuild the powerups from it.
 * POSTPROCESSING moves the pawn, drops and updates bombs, applies pickups and peer updates, and
 * broadcasts local state. bombsByCell, activeBombs and explodingBlasts are the shared bomb and
 * blast state all of these steps read and change.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Scaling;
import com.elrarix.bombnom.model.game.GameInit;
import com.elrarix.bombnom.model.game.GameUpdate;
import com.elrarix.bombnom.model.game.Item;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.board.Board;
import com.elrarix.twiddle.core.board.Bomb;
import com.elrarix.twiddle.core.board.Cell;
import com.elrarix.twiddle.core.board.ComputerPawn;
import com.elrarix.twiddle.core.board.Explosion;
import com.elrarix.twiddle.core.board.GridPosition;
import com.elrarix.twiddle.core.board.LevelData;
import com.elrarix.twiddle.core.board.LevelParts;
import com.elrarix.twiddle.core.board.Pawn;
import com.elrarix.twiddle.core.board.Player;
import com.elrarix.twiddle.core.board.Spawner;
import com.elrarix.twiddle.core.board.SwipePad;
import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.powerup.Powerup;
import com.elrarix.twiddle.core.powerup.PowerupType;
import com.elrarix.twiddle.core.online.BoardEncoder;
import com.elrarix.twiddle.core.online.Flags;
import com.elrarix.twiddle.core.online.PeerMessage;
import com.elrarix.twiddle.core.online.TileEncoder;
import com.elrarix.twiddle.core.startup.ActionScreen;
import com.elrarix.twiddle.core.startup.IntroScreen;
import com.elrarix.twiddle.core.startup.LoadingScreen;
import com.elrarix.twiddle.core.actions.ActionFactory;
import com.elrarix.twiddle.core.game.hud.GameScreen;
import com.elrarix.twiddle.core.game.hud.TimerWidget;
import com.elrarix.twiddle.core.game.flow.MainMenuScreen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MatchScreen extends ActionScreen {
	/**
	 * Once phase is COMPLETE, updateStage's switch falls through to default and does nothing more,
	 * and endMatch returns at once.
	 */
	private int phase = MatchPhase.INITIALIZE;

	/**
	 * initialize adds these groups to the stage in a fixed order: bombs, spawner, players, local
	 * pawn, board, timer. scene2d draws children in that order, so later layers draw on top.
	 */
	private com.badlogic.gdx.scenes.scene2d.Group bombActors = new com.badlogic.gdx.scenes.scene2d.Group();
	private com.badlogic.gdx.scenes.scene2d.Group playerActors = new com.badlogic.gdx.scenes.scene2d.Group();
	private com.badlogic.gdx.scenes.scene2d.Group boardActors = new com.badlogic.gdx.scenes.scene2d.Group();
	private com.badlogic.gdx.scenes.scene2d.Group timerActors = new com.badlogic.gdx.scenes.scene2d.Group();

	/**
	 * Holds only bombs the local player dropped. It caps drops at localPlayer.maxBombs and is
	 * encoded into outgoing updates.
	 */
	private final List activeBombs = new ArrayList();
	/**
	 * Explosions of detonated bombs, kept while active. The AI's LevelData is also built from this
	 * list.
	 */
	private final List explodingBlasts = new ArrayList();
	/**
	 * Every bomb on the board, keyed by its cell, including remote and AI bombs, so a cell can
	 * hold one bomb at most.
	 */
	private final Map bombsByCell = new HashMap();

	/**
	 * Host-side delivery flags passed to sendGameInit; CORE keeps resending until isAllTrue.
	 */
	private Flags gameInitDeliveries = new Flags();

	/**
	 * Milliseconds since the epoch of the last local drop; drops must be more than 150 ms apart.
	 */
	private long lastDropTime = 0L;
	/**
	 * Seconds between GameInit resends while the host waits for every flag in gameInitDeliveries.
	 */
	private float retryTimer = 2.0F;
	/**
	 * While life is zero, this counts down. Each time it goes below zero, the board takes one
	 * time-up step and the timer resets to one second. Because it starts at 0, the first step
	 * comes on the first frame at zero.
	 */
	private float deathTimer = 0.0F;
	/**
	 * Seconds spent in CORE, used for the five-second start timeout.
	 */
	private float stateTimer = 0.0F;
	/**
	 * Seconds left in the round. Each frame this is reread from the round timer and lowered to any
	 * smaller gameTime a peer reports.
	 */
	private float life = 90.0F;
	/**
	 * Set when a life is consumed so it happens once per match, and so the life can be refunded if
	 * everyone else leaves.
	 */
	private boolean lifeDeducted = false;
	boolean dead = false;
	/**
	 * The bomb whose blast hit the local player; it is encoded into updates as theKillerBomb.
	 */
	private Bomb killer = null;
	/**
	 * Counts AI players killed by blasts in single-player; it is passed to the result screen.
	 */
	int kills = 0;

	/**
	 * Maps a player number to the GridPosition where that player spawns.
	 */
	private Map spawnPoints = new SpawnPoints(this);
	/**
	 * Maps a participant id, or an AI key in single-player, to its Species.
	 */
	final Map opponentSpecies;

	private final Species species;
	private final VersusPanel overlay;
	private final boolean singlePlayer;

	Board board;
	private Spawner spawner;

	private Pawn localPlayer;
	final Map opponents = new HashMap();
	final Map aiPlayers = new HashMap();

	/**
	 * Finishing rank, starting at the player count and dropping by one for each remote death seen.
	 * With three opponents it starts at 4, and after two remote deaths it is 2. It is forced to 1
	 * when no one else remains.
	 */
	int position;
	final List rankings;

	/**
	 * Created in INITIALIZE. It supplies swipe movement and the on-screen bomb button.
	 */
	private SwipePad input;
	/**
	 * Created in INITIALIZE; updateHealth reads its timer every frame, so POSTPROCESSING must not
	 * run before it exists.
	 */
	GameScreen roundTimer;

	private final TournamentStats stats = new TournamentStats();

	private boolean homePressed = false;

	public MatchScreen(TwiddleGame game,
			VersusPanel overlay, Species species,
			Map opponentSpecies, boolean singlePlayer) {
		super(game);
		this.overlay = overlay;
		this.species = species;
		this.opponentSpecies = opponentSpecies;
		this.position = opponentSpecies.size() + 1;
		this.rankings = new ArrayList(position);
		this.singlePlayer = singlePlayer;

		TwiddleGame.analytics
				.onRoundStarted(GameState.getRoundInfo());

		TwiddleGame.logDebug("Position " + position);
	}

	/**
	 * Setting dead stops input, movement, pickups and peer updates in POSTPROCESSING. Bombs still
	 * update, and the dead flag keeps being sent. DeathAnimationEndAction runs after the wobble
	 * finishes.
	 */
	private void die(boolean blast) {
		dead = true;
		localPlayer.die(blast);
		TwiddleGame.logDebug("Oops died!");
		TwiddleGame.getAudio().playSound("audio/ohoh.mp3");

		localPlayer.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
				ActionFactory.createWobbleAction(), new DeathAnimationEndAction(
                        this)));
	}

	private void updateHealth(float delta) {
		TimerWidget timer = roundTimer.timer;

		// Starting the timer here means the countdown begins on the first POSTPROCESSING frame,
		// not while the overlay is still showing.
		timer.running = true;

		life = timer.timeLeft;

		if (life < 0.0F) {
			life = 0.0F;
		}

		// The first frame life falls under 85, one life is consumed and saved to the cloud.
		// lifeDeducted blocks any repeat.
		if (life < 85.0F) {
			if (!lifeDeducted) {
				TwiddleGame.logDebug("Deducting life " + GameState.getLives());

				lifeDeducted = true;

				GameState.consumeLife();
				TwiddleGame.cloudSave.save();
			}
		}

		// Sudden death: once per second the board takes a time-up step. A pawn on a cell the board
		// then reports as solid dies without a blast.
		if (life == 0.0F) {
			deathTimer -= delta;

			if (deathTimer < 0.0F) {
				board.triggerTimeUp();

				deathTimer = 1.0F;

				if (board.isSolidAt(localPlayer.getCurrentCell())) {
					die(false);
				}

				if (singlePlayer) {
					Iterator iter = aiPlayers.entrySet().iterator();

					while (iter.hasNext()) {
						Map.Entry entry = (Map.Entry) iter.next();

						// Stopped AI players are skipped, so a player already dying is not killed
						// a second time. After the wobble, the entry action runs and the actor is
						// removed.
						if (!((Player) entry.getValue()).stopped && board.isSolidAt(((Player) entry.getValue())
								.getCurrentCell())) {
							TwiddleGame.getAudio().playSound("audio/ohoh.mp3");

							((Player) entry.getValue()).die(false);

							((Player) entry.getValue()).addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
									ActionFactory.createWobbleAction(), new RemoveQueuedEntryAction(
                                            this, entry),
									com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));
						}
					}
				}
			}
		}
	}

	/**
	 * board, spawner and spawnPoints must exist before this runs. In multiplayer, idx also advances
	 * on the local user's name, so each opponent spawns at its index in the player list.
	 */
	private void initActors() {
		Cell spawn;
		// The local pawn spawns at point 1 in single-player; otherwise it spawns at the point for
		// its multiplayer player number.
		spawn = board.cellAt((GridPosition) spawnPoints
				.get(Integer.valueOf(singlePlayer ? 1
						: TwiddleGame.multiplayer.getPlayerNumber())));
		localPlayer = Pawn.create(species, spawn);

		boardActors.addActor(localPlayer);

		if (!singlePlayer) {
			int idx = 1;

			for (String user : (List<String>) TwiddleGame.multiplayer.getParticipantIds()) {
				if (!user.equals(TwiddleGame.multiplayer.getParticipantId())) {
					spawn = board.cellAt((GridPosition) spawnPoints
							.get(Integer.valueOf(idx)));
					ComputerPawn opponent = ComputerPawn.createAt(
							(Species) opponentSpecies.get(user), spawn);

					playerActors.addActor(opponent);
					opponents.put(user, opponent);
				}

				++idx;
			}
		} else {
			// Single-player uses only the first entry of opponentSpecies and always spawns it at point 2.
			Map.Entry slot = (Map.Entry) opponentSpecies.entrySet()
					.iterator().next();
			// Only this first entry is used, which is why aiPlayers ends up with at most one
			// player.
			Species aiSpecies = (Species) slot.getValue();

			spawn = board.cellAt((GridPosition) spawnPoints
					.get(Integer.valueOf(2)));

			// The AI's LevelData is built from this screen's bomb map, blast list, spawner pieces
			// and board.
			LevelParts parts = new LevelParts();
			parts.bombs = bombsByCell;
			parts.explosions = explodingBlasts;
			parts.powerups = spawner.pieces;
			parts.board = board;

			Player opponent = Player.create(aiSpecies, spawn,
					new LevelData(parts.pawn,
							parts.board, parts.powerups,
                            parts.bombs,
                            parts.explosions));

			playerActors.addActor(opponent);
			aiPlayers.put(slot.getKey(), opponent);

			opponent.owner = localPlayer;
		}
	}

	private void removeDisconnectedPlayers() {
		if (!singlePlayer) {
			List currentPlayers = TwiddleGame.multiplayer.getParticipantIds();

			// The +1 counts the local user, who is never a key in opponents.
			if (currentPlayers.size() != opponents.size() + 1) {
				Iterator iter = opponents.keySet().iterator();

				while (iter.hasNext()) {
					String aiPlayer = (String) iter.next();

					// Ids missing from the participant list are removed through the iterator. When
					// the map empties, POSTPROCESSING ends the match.
					if (!currentPlayers.contains(aiPlayer)) {
						iter.remove();
					}
				}
			}
		}
	}

	/**
	 * A drop needs a new press, more than 150 ms since the last drop, and fewer own active bombs
	 * than maxBombs. For example, with maxBombs 2 and two unexploded own bombs, nothing is
	 * dropped.
	 */
	private void handleBombDrop() {
		// key 30 or the on-screen bomb button
		if ((Gdx.input.isKeyPressed(30) || input.consumeClicked())
				&& lastDropTime + 150L < System.currentTimeMillis()
				&& activeBombs.size() < localPlayer.maxBombs) {
			Cell cell = board.cellAt(localPlayer);

			// A cell that already holds a bomb blocks the drop, but the press has still been used
			// up.
			if (!bombsByCell.containsKey(cell)) {
				// The owner id is "player" in single-player, otherwise the participant id.
				// updateBombs compares it with the killer's spriteName to detect a self-kill.
				Bomb bomb = Bomb.create(board, singlePlayer ? "player"
						: TwiddleGame.multiplayer.getParticipantId(), cell,
						localPlayer.flameRange);
				TwiddleGame.getAudio().playSound("audio/dropbomb.mp3");

				// There is a 5% chance per drop of an extra giggle sound.
				if (com.badlogic.gdx.math.MathUtils.randomBoolean(0.05F)) {
					TwiddleGame.getAudio().playSound("audio/giggle.mp3");
				}

				bombActors.addActor(bomb);
				bombsByCell.put(cell, bomb);
				activeBombs.add(bomb);

				lastDropTime = System.currentTimeMillis();
				stats.bombsLaid += 1;
			}
		}

		// In single-player, bombs named "ai" that are in bombsByCell but not yet children of
		// bombActors are attached here, each once, with the drop sound.
		if (singlePlayer) {
			Iterator iterator = bombsByCell.values()
					.iterator();

			while (iterator.hasNext()) {
				Bomb bomb = (Bomb) iterator.next();

				if (bomb.spriteName.equals("ai")
						&& !bombActors.children
								.contains(bomb)) {
					TwiddleGame.getAudio().playSound("audio/dropbomb.mp3");

					bombActors.addActor(bomb);
				}
			}
		}
	}

	/**
	 * The first pass handles bombs: it detonates them, then collects their explosions. The second
	 * pass handles explosions: it chains detonations and applies hits.
	 */
	private void updateBombs() {
		Iterator pieces = bombsByCell.keySet().iterator();

		while (pieces.hasNext()) {
			Cell piece = (Cell) pieces.next();
			Bomb bomb = (Bomb) bombsByCell.get(piece);

			// A bomb on a cell the board reports as solid, such as one closed by sudden death,
			// detonates at once.
			if (board.isSolidAt(piece)) {
				bomb.detonate();
			}

			if (bomb.isDetonated()) {
				Explosion exp = bomb.explosion;

				if (exp != null) {
					stage.addActor(exp);
					explodingBlasts.add(exp);
				}

				// Removing through the keySet iterator takes the entry out of bombsByCell without
				// breaking iteration. The bomb also leaves activeBombs, which frees a drop slot.
				pieces.remove();
				activeBombs.remove(bomb);
			}
		}

		pieces = explodingBlasts.iterator();

		while (pieces.hasNext()) {
			Explosion exp = (Explosion) pieces.next();

			// Finished explosions are dropped from the list and do nothing more.
			if (!exp.isActive()) {
				pieces.remove();
				continue;
			}

            // A flame over an undetonated bomb sets it off. The first pass only collects its
            // explosion on the next call, so chains spread one frame per link.
            for (Bomb b : (Collection<Bomb>) bombsByCell.values()) {
                if (!b.isDetonated() && exp.isFlameAt(b.cell)) {
                    b.detonate();
                }
            }

			// The dead check makes a second blast on the same frame or later frames skip die.
			if (!dead && exp.hitsPawn(localPlayer)) {
				killer = exp.bomb;

				// stats.killedBySelf records that the local player's own bomb did the killing.
				if (killer.spriteName.equals(singlePlayer ? "player" : TwiddleGame.multiplayer.getParticipantId())) {
					stats.killedBySelf = true;
				}

				die(true);
			}

			if (singlePlayer) {
				Iterator players = aiPlayers.entrySet()
						.iterator();

				while (players.hasNext()) {
					Map.Entry player = (Map.Entry) players
							.next();
					Player opposing = (Player) player.getValue();

					// Each blast can kill several AI players in one frame, and each kill adds to
					// kills.
					if (!opposing.stopped
							&& exp.hitsPawn(opposing)) {
						TwiddleGame.getAudio().playSound("audio/ohoh.mp3");

						opposing.die(true);

						opposing.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
								ActionFactory.createWobbleAction(), new RemoveEntryAction(
                                        this, player),
								com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));

						++kills;
					}
				}
			}

			// Spawner pieces on this explosion's flame cells are removed.
			spawner.removePieces(exp.getFlameCells());
		}
	}

	private void applyPowerUps() {
		PowerupType consumed = spawner.collectPiece(localPlayer);

		// BOMB, FLAME and SPEED pickups are counted in stats.bombLevel, flameLevel and speedLevel, which go into
		// ResultInfo in that order.
		switch (consumed) {
		case BOMB:
			stats.bombLevel += 1;
			break;
		case FLAME:
			stats.flameLevel += 1;
			break;
		case SPEED:
			stats.speedLevel += 1;
		}

		// Only the local player's pickups count in stats; what opponents or the AI collect is
		// discarded.
		Iterator bombers;

		if (!singlePlayer) {
			for (bombers = opponents.values().iterator(); bombers
					.hasNext();) {
				ComputerPawn opponent = (ComputerPawn) bombers.next();
				spawner.collectPiece(opponent);
			}
		} else {
			for (bombers = aiPlayers.values().iterator(); bombers
					.hasNext();) {
				Player ai = (Player) bombers.next();
				spawner.collectPiece(ai);
			}
		}
	}

	private void applyServerState() {
		if (!singlePlayer) {
			// Each update from a peer is handled in order: its bombs, then the sender's pawn, then
			// time and sudden death.
			List updates = TwiddleGame.multiplayer.takeGameUpdates();

			if (!updates.isEmpty()) {
				Iterator iterator = updates.iterator();

				while (iterator.hasNext()) {
					PeerMessage entry = (PeerMessage) iterator.next();
					TileEncoder action = new TileEncoder(
							entry.senderId, (GameUpdate) entry.message);
					List bombs = Collections.EMPTY_LIST;

					// A null or empty bomb list leaves bombs as the shared empty list, so the loop
					// below does nothing.
					if ((action.update.bombs == null ? 0 : action.update.bombs.size()) > 0) {
						bombs = new ArrayList();

						for (com.elrarix.bombnom.model.game.Bomb srvBomb : (List<com.elrarix.bombnom.model.game.Bomb>) action.update.bombs) {
							Bomb b = TileEncoder.decodePiece(board, srvBomb);

							bombs.add(b);
						}
					}

					Iterator bombIterator = bombs.iterator();

					while (bombIterator.hasNext()) {
						Bomb bomb = (Bomb) bombIterator.next();

						// A bomb on a new cell is added to the board. A known bomb only takes the
						// sender's fuse time, and only while it is not blasting.
						if (!bombsByCell.containsKey(bomb.cell)) {
							bombsByCell.put(bomb.cell, bomb);
							TwiddleGame.getAudio().playSound("audio/dropbomb.mp3");
							bombActors.addActor(bomb);
						} else {
							Bomb old = (Bomb) bombsByCell
									.get(bomb.cell);

							if (!old.isBlasting()) {
								old.fuseTime = bomb.fuseTime;
							}
						}
					}

					// Updates from ids not in opponents, such as players already removed, still
					// affect bombs and time, but not any pawn.
					if (opponents.containsKey(entry.senderId)) {
						ComputerPawn opponent = (ComputerPawn) opponents
								.get(entry.senderId);
						// One packed int carries four fields: current column and row, then target
						// column and row.
						Cell targetCell = board.cellAt(TileEncoder.CURRENT_COL_FIELD.unpack(action.update.position.intValue()),
								TileEncoder.CURRENT_ROW_FIELD.unpack(action.update.position.intValue()));

						opponent.setCurrentCell(targetCell);
						targetCell = board.cellAt(TileEncoder.TARGET_COL_FIELD.unpack(action.update.position.intValue()),
								TileEncoder.TARGET_ROW_FIELD.unpack(action.update.position.intValue()));

						// The flag overrides the unpacked target cell, leaving the opponent with
						// no target.
						if (action.update.nullTargetCell) {
							targetCell = null;
						}

						opponent.setTarget(targetCell);

						// only start the death animation if none is running yet
						if (((GameUpdate) entry.message).dead
								&& opponent.actions.size == 0) {
							// Each newly seen remote death moves the local rank up by one.
							position -= 1;

							TwiddleGame.getAudio().playSound("audio/ohoh.mp3");
							opponent.die(!board.isSolidAt(opponent
									.getCurrentCell()));

							opponent.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(
									new RecordHistoryAction(this, entry,
											action), ActionFactory.createWobbleAction(), new NextAnimationAction(
                                            this, entry, opponent),
									com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));
						}
					}

					// gameTime carries the sender's life as raw float bits, the inverse of
					// floatToIntBits when sending.
					float remaining = Float.intBitsToFloat(((GameUpdate) entry.message).gameTime);

					// life takes the lowest time among itself and the peers. updateHealth rereads
					// it from the timer on the next frame.
					if (remaining < life) {
						life = remaining;
					}

					// When time is up, a peer further into sudden death pulls the local board
					// forward. For example, with local timeUpCount 3 and a peer at 5, the board
					// advances to 5 and the step timer restarts at one second.
					if (life == 0.0F) {
						Integer deathSeq = ((GameUpdate) entry.message).suddenDeathPosition;

						if (deathSeq != null) {
							if (board.timeUpCount < deathSeq.intValue()) {
								board.advanceTimeUpTo(deathSeq.intValue());
								deathTimer = 1.0F;
							}
						}
					}
				}
			}
		}
	}

	final void endMatch() {
		// Only once: a death animation can end after the match has already been won.
		if (phase == MatchPhase.COMPLETE) {
			return;
		}
		TwiddleGame.logDebug("Kicked out of the room");
		TwiddleGame.getAudio().stopMusic();

		// Only multiplayer has a room to leave.
		if (!singlePlayer) {
			TwiddleGame.multiplayer.leaveRoom();
		}

		stats.singlePlayer = singlePlayer;
		// Seconds left, rounded to the nearest whole number; 12.6 becomes 13.
		stats.timeLeft = com.badlogic.gdx.math.MathUtils.round(life);

		// The result screen appears after a one-second delay. It shows the first character of the
		// overlay, or no opponent when there is no overlay.
		stage.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(1.0F, ActionFactory.createScreenTransitionAction(new TournamentResultScreen(
				game, new ResultInfo(stats.bombLevel, stats.flameLevel, stats.speedLevel,
						stats.bombsLaid, stats.killedBySelf, stats.timeLeft,
						stats.singlePlayer), overlay == null ? null : (com.elrarix.bombnom.model.game.Player) overlay.characters
						.values().iterator().next(), position, kills))));

		// Rank 1 plays the win sound; any other rank plays the loss sound.
		if (position == 1) {
			TwiddleGame.getAudio().playSound("audio/wowwin.mp3");
		} else {
			TwiddleGame.getAudio().playSound("audio/boodie.mp3");
		}

		// Set last, so the guard at the top stops any later call.
		phase = MatchPhase.COMPLETE;
	}

	@Override
	public final void pause() {
		super.pause();

		// In multiplayer, pausing leaves the room and transitions to IntroScreen. Single-player
		// only runs the base pause.
		if (!singlePlayer) {
			TwiddleGame.multiplayer.leaveRoom();
			stage.addAction(ActionFactory.createScreenTransitionAction(new IntroScreen(game)));
		}
	}

	@Override
	protected final void updateStage(float delta) {
		super.updateStage(delta);

		switch (phase) {
		case MatchPhase.INITIALIZE:
			// Setup waits until the versus overlay, if any, has left the stage.
			if (overlay == null || !overlay.hasParent()) {
				input = new SwipePad(stage);
				roundTimer = new GameScreen(position, GameState.getRoundInfo());

				timerActors.addActor(roundTimer);

				stage.addActor(input);

				phase = MatchPhase.CORE;

				GameState.incrementRoundsPlayed();
			}
			break;
		case MatchPhase.CORE:
			stateTimer += delta;

			// Single-player needs no sync: the AI starts thinking after a two-second delay, and
			// play begins at once.
			if (singlePlayer) {
				stage.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(2.0F, new ThinkingStateUpdater(
                        this)));

				TwiddleGame.getAudio().playMusic("audio/CorncobLooping96k.mp3");

				phase = MatchPhase.POSTPROCESSING;
				break;
			}

			// give up if the room changed or the start took too long
			if (TwiddleGame.multiplayer.getParticipantIds().size() != opponents.size() + 1
					|| stateTimer > 5.0F) {
				// Leaving the room and going back through LoadingScreen to the main menu ends the
				// attempt; phase stays CORE.
				TwiddleGame.multiplayer.leaveRoom();

				stage.addAction(ActionFactory
						.createScreenSwitchAction(new LoadingScreen(this.game,
								new MainMenuScreen(game))));

				break;
			}

			if (TwiddleGame.multiplayer.isHost()) {
				// The host stays in CORE, resending the encoded board every two seconds, until all
				// delivery flags are set.
				if (!gameInitDeliveries.isAllTrue()) {
					retryTimer -= delta;

					if (retryTimer < 0.0F) {
						TwiddleGame.multiplayer.sendGameInit(
								BoardEncoder.encode(spawner), gameInitDeliveries);

						retryTimer = 2.0F;
					}

					break;
				}

				TwiddleGame.getAudio().playMusic("audio/CorncobLooping96k.mp3");

				phase = MatchPhase.POSTPROCESSING;
				break;
			}

			// A non-host gets null until the host's GameInit arrives, and stays in CORE meanwhile,
			// still under the five-second timeout.
			PeerMessage levelInfo = TwiddleGame.multiplayer.getGameInit();

			if (levelInfo != null) {
				BoardEncoder decoder = new BoardEncoder(
						(GameInit) levelInfo.message);
				Map pieces = new HashMap();
				Iterator items = decoder.board.items.iterator();

				while (items.hasNext()) {
					Item powerup = (Item) items.next();
					// Each item's data packs a column, a row and a powerup type. They are unpacked
					// here and placed with cellAt in column, row order.
					int fullId = powerup.data;

					int rid = BoardEncoder.COL_FIELD.unpack(fullId);
					int cid = BoardEncoder.ROW_FIELD.unpack(fullId);

					PowerupType type = PowerupType.fromValue(BoardEncoder.TYPE_FIELD.unpack(fullId));
					Cell cell = board.cellAt(rid, cid);

					Powerup piece = Powerup.create(type, cell);
					pieces.put(cell, piece);
				}

				// The host's layout replaces whatever the local spawner held.
				spawner.pieces = pieces;

				phase = MatchPhase.POSTPROCESSING;
			}
			break;
		case MatchPhase.POSTPROCESSING:
			// In single-player, opponents stays empty, so this ends the match once no AI is
			// left. In multiplayer, it ends the match on disconnect or when no opponents remain.
			if ((!singlePlayer || aiPlayers.isEmpty())
					&& (!TwiddleGame.multiplayer.isInRoom() || opponents
							.isEmpty())) {
				TwiddleGame.logDebug("Everyone left, setting you as the winner");
				position = 1;

				// A life consumed this match is given back when everyone else leaves.
				if (lifeDeducted) {
					GameState.addLives(Integer.valueOf(1));
					TwiddleGame.cloudSave.save();
				}

				endMatch();
			} else {
				// A dead player skips health, movement, drops, pickups and peer updates, but bombs
				// keep updating and state keeps being sent.
				if (!dead) {
					updateHealth(delta);
					this.removeDisconnectedPlayers();
					localPlayer.moveWithInput(board, bombsByCell.keySet(),
							input, delta);
					this.handleBombDrop();
					this.applyPowerUps();
					this.applyServerState();
				}

				this.updateBombs();

				// An update is sent only while the pawn has a target, is dead, has own bombs
				// active, or time is up. Idle frames send nothing.
				if (!singlePlayer
						&& (localPlayer.getTargetCell() != null || dead
								|| !activeBombs.isEmpty() || life == 0.0F)) {
					GameUpdate update = TileEncoder.encodePlayer(
							localPlayer, activeBombs);
					// life travels as raw float bits and is decoded with intBitsToFloat on the
					// other side.
					update.gameTime = Float.floatToIntBits(life);
					update.dead = dead;

					if (dead && killer != null) {
						update.theKillerBomb = TileEncoder.encodePiece(killer);
					}

					if (life == 0.0F) {
						// This lets peers that are behind catch up to this board's sudden-death
						// step.
						update.suddenDeathPosition = board.timeUpCount;
					}

					TwiddleGame.multiplayer
							.sendGameUpdate(update);
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	public final void onHomePressed() {
		super.onHomePressed();

		homePressed = true;
	}

	@Override
	public final void dispose() {
		super.dispose();

		// The overlay is shown only by this screen, so it is disposed of here.
		if (overlay != null) {
			overlay.dispose();
		}
	}

	@Override
	public final Map getAssetTypes() {
		// Registers the bomb atlas and the three game backgrounds; initialize picks one of them
		// using the round's suffix.
		Map resolver = super.getAssetTypes();

		resolver.put("nombombs.txt", com.badlogic.gdx.graphics.g2d.TextureAtlas.class);
		resolver.put("ui/bgGame.png", com.badlogic.gdx.graphics.Texture.class);
		resolver.put("ui/bgGame2.png", com.badlogic.gdx.graphics.Texture.class);
		resolver.put("ui/bgGame3.png", com.badlogic.gdx.graphics.Texture.class);

		return resolver;
	}

	@Override
	protected final void initialize() {
		com.badlogic.gdx.scenes.scene2d.ui.Widget bg = TwiddleGame.getGameAssets()
				.createImage("ui/bgGame" + GameState.getRoundInfo().suffix
						+ ".png", Scaling.none);
		bg.fillParent = true;

		stage.addActor(bg);

		// board and spawner must be built before initActors, which reads both.
		board = Board.createMain();
		spawner = new Spawner(board);

		// The background is added first so it draws under every group.
		stage.addActor(bombActors);
		stage.addActor(spawner);
		stage.addActor(playerActors);
		stage.addActor(boardActors);
		stage.addActor(board);
		stage.addActor(timerActors);

		initActors();

		// The overlay is added last, so it draws above the board until it removes itself.
		// INITIALIZE waits for that.
		if (overlay != null) {
			stage.addActor(overlay);
		}

		TwiddleGame.getAudio().stopMusic();
		TwiddleGame.getAudio().playSound("audio/audiencestartmatch.mp3");

		// The stage becomes the input processor, so the SwipePad actor added in INITIALIZE
		// receives touches.
		Gdx.input.setInputProcessor(stage);
	}
}
