/*
 * Runs the tutorial as a step machine: showStep records the step and does its one-time setup,
 * while updateStage checks each frame for the condition that leads on. Dismissed dialogs call back
 * into showStep or showMessage, so some steps advance on dismissal rather than on movement. Bombs
 * sit in bombsByTile keyed by cell until updateBombs turns them into flames that chain, warn the
 * pawn, clear pieces and end the tutorial on reaching the computer pawn. initialize builds
 * everything the steps use, then shows the welcome step.
 */
package com.elrarix.twiddle.core.tutorial;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Scaling;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.board.Board;
import com.elrarix.twiddle.core.board.Bomb;
import com.elrarix.twiddle.core.board.Cell;
import com.elrarix.twiddle.core.board.ComputerPawn;
import com.elrarix.twiddle.core.board.Explosion;
import com.elrarix.twiddle.core.board.Pawn;
import com.elrarix.twiddle.core.board.Spawner;
import com.elrarix.twiddle.core.board.SwipePad;
import com.elrarix.twiddle.core.creature.Creatures;
import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.powerup.BombPowerup;
import com.elrarix.twiddle.core.tracking.Analytics;
import com.elrarix.twiddle.core.startup.ActionScreen;
import com.elrarix.twiddle.core.actions.ActionFactory;
import com.elrarix.twiddle.core.actions.tutorial.DismissListener;
import com.elrarix.twiddle.core.actions.tutorial.TutorialDialog;
import com.elrarix.twiddle.core.popup.RewardDialog;
import com.elrarix.twiddle.core.game.hud.GameScreen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TutorialScreen extends ActionScreen {
	private Board board;
	private Spawner spawner;
	private Pawn pawn;
	private ComputerPawn computerPawn;
	BouncingArrow guide;
	private BeckonAnimation beckon;
	private SwipePad touchInput;

	/**
	 * Current tutorial step; updateStage switches on it every frame, and only showStep changes it.
	 */
	private int step = TutorialStep.WELCOME;
	/**
	 * Swipe directions seen: 2 for a greater target column, 1 for a smaller column, 8 for a
	 * smaller row, 4 for a greater row; 15 means all four.
	 */
	private int swipeState = 0;
	/**
	 * Milliseconds of the last placement, used for FIGHT's 150 ms gap.
	 */
	private long lastBombTime = 0;
	/**
	 * Unexploded bombs keyed by cell, at most one per cell; updateBombs removes each once
	 * detonated.
	 */
	private final Map bombsByTile = new HashMap();
	private final List explodedFlames = new ArrayList();
	// The flames that have warned the player's pawn, so each warns once.
	private final Set warnedFlames = new HashSet();
	/**
	 * Added to the stage in initialize so bombs draw under spawner pieces, power-ups and noms.
	 */
	private Group bombGroup = new Group();
	private Group powerUpGroup = new Group();
	private Group nomGroup = new Group();

	public TutorialScreen(TwiddleGame game) {
		super(game);
	}

	/**
	 * step is set first, so updateStage handles the new step from its next call, even when this
	 * runs from inside updateStage.
	 */
	void showStep(int nextStep) {
		RewardDialog dialog;
		step = nextStep;
		switch (nextStep) {
		case TutorialStep.WELCOME:
			dialog = DialogFactory
					.createDialog("Welcome to Super Bomb Noms!",
							"This tutorial will get you started\non all the basics to play!\nLet's get going!",
							"Awesome!", new StepAdvancer(this));
			stage.addActor(dialog);
			TwiddleGame.analytics.logTutorialStep(1);
			break;
		case TutorialStep.SWIPE_TO_MOVE:
			showMessage("First let's control your Bomb Nom\nSwipe to move", null);
			TwiddleGame.analytics.logTutorialStep(2);
			break;
		case TutorialStep.MOVE_TO_BOMB_SPOT:
			guide.wiggle();
			guide.visible = true;
			guide.setPosition(799, 985);
			showMessage("Excellent!\nLets now lay a bomb\nLay a bomb here!", null);
			TwiddleGame.analytics.logTutorialStep(3);
			break;
		case TutorialStep.LAY_BOMB:
			beckon.visible = true;
			beckon.setPosition(1719, 380,1);
			guide.setPosition(1724, 542);
			TwiddleGame.analytics.logTutorialStep(4);
			break;
		case TutorialStep.RUN_AWAY:
			// clear drops earlier actions so only this 1.3 s sway runs: 0.5 s right by 10, 0.15 s
			// pause, 0.5 s back, 0.15 s pause.
			guide.clear();
			guide.addAction(
					Actions.forever(
							Actions.sequence(
									Actions.moveBy(10, 0, 0.5f,
											Interpolation.fade),
									Actions.delay(0.15f),
									Actions.moveBy(-10, 0,
											0.5f, Interpolation.fade), Actions.delay(0.15f))));
			guide.rotation  = 0;
			guide.setPosition(580, 774);
			showMessage("Quick\n RUN AWAY!", null);
			TwiddleGame.analytics.logTutorialStep(5);
			break;
		// Dismissal chains through ItemStepCallback and CollectStepCallback to COLLECT_ITEM, while
		// updateStage runs updateBombs so the bomb can explode meanwhile.
		case TutorialStep.AVOID_FLAMES:
			showMessage("Avoid the bomb flames\nThese will kill your Bomb Nom!",
					new ItemStepCallback(this));
			TwiddleGame.analytics.logTutorialStep(6);
			break;
		case TutorialStep.COLLECT_ITEM:
			TwiddleGame.analytics.logTutorialStep(7);
			break;
		case TutorialStep.FIGHT:
			spawner.collectPiece(pawn);
			showMessage(
					"You've picked up another bomb\nThere are lots of other power ups",
					new OtherBombCallback(this));
			TwiddleGame.analytics.logTutorialStep(8);
			break;
		// Reached from updateBombs when a flame covers the computer pawn's cell.
		case TutorialStep.COMPLETE:
			spawner.collectPiece(pawn);
			guide.remove();
			dialog = DialogFactory
					.createDialog(
							"Tutorial Complete!",
							"That was awesome\nyou are now ready to play!\nTime to choose your first bomb nom!",
							"Lets Go!", new TutorialCompleteAction(this));
			stage.addActor(dialog);
			Analytics analytics = TwiddleGame.analytics;
			break;
		}
	}

	void showMessage(String text, DismissListener callback) {
		// Every TutorialDialog on the stage root is hidden first, so a new message replaces any
		// still showing.
		for (Actor actor : stage.root.children) {
			if (actor instanceof TutorialDialog) {
				TutorialDialog dialog = (TutorialDialog) actor;
				dialog.window.hide();
			}
		}

		TutorialDialog.show(stage, text, callback);
	}

	private void spawnBomb() {
		// The number of live bombs is capped by pawn.maxBombs; a second bomb on the same cell is
		// refused.
		if (bombsByTile.size() >= pawn.maxBombs) {
			return;
		}

		// Slots free when updateBombs removes a detonated bomb, so the cap counts bombs on the
		// board, not bombs laid.
		Cell tile = board.cellAt(pawn);
		if (bombsByTile.containsKey(tile)) {
			return;
		}

		Bomb bomb = Bomb.create(board, "", tile, pawn.flameRange);
		bombGroup.addActor(bomb);
		bombsByTile.put(tile, bomb);
		lastBombTime = System.currentTimeMillis();
	}

	/**
	 * The first pass moves detonated bombs from bombsByTile onto the stage as flames; the second
	 * lets each active flame act and drops inactive ones.
	 */
	private void updateBombs() {
		for (Iterator it = bombsByTile.keySet().iterator(); it.hasNext();) {
			Cell tile = (Cell) it.next();
			Bomb bomb = (Bomb) bombsByTile.get(tile);
			if (board.isSolidAt(tile)) {
				bomb.detonate();
			}

			if (!bomb.isDetonated()) {
				continue;
			}

			Explosion flame = bomb.explosion;
			stage.addActor(flame);
			explodedFlames.add(flame);
			it.remove();
		}
		for (Iterator it = explodedFlames.iterator(); it.hasNext();) {
			Explosion fire = (Explosion) it.next();
			if (!fire.isActive()) {
				it.remove();
				continue;
			}

			// A bomb set off here stays in bombsByTile until the next call's first pass, so a
			// chain spreads one link per call.
			for (Bomb otherBomb : (Collection<Bomb>) bombsByTile.values()) {
				if (otherBomb.isDetonated()) {
					continue;
				}

				if (fire.isFlameAt(otherBomb.cell)) {
					otherBomb.detonate();
				}
			}
			// Flames only warn the player's pawn, once each; they do not end the tutorial.
			if (fire.hitsPawn(pawn) && warnedFlames.add(fire)) {
				pawn
						.addAction(new CarefulWarningAction(
								this));
			}
			spawner.removePieces(fire.getFlameCells());
			if (fire.isFlameAt(computerPawn.getCurrentCell())) {
				computerPawn.die(true);
				computerPawn.addAction(Actions.sequence(
						ActionFactory.createWobbleAction(), Actions.removeActor()));
				showStep(TutorialStep.COMPLETE);
			}
		}
	}

	@Override
	protected final void updateStage(float deltaTime) {
		super.updateStage(deltaTime);

		switch (step) {
		case TutorialStep.SWIPE_TO_MOVE:
			pawn.moveWithInput(board, Collections.emptySet(), touchInput,
					deltaTime);
			// Directions must come in order: greater column (0 to 2), smaller column (to 3),
			// smaller row (to 11), greater row (to 15); a wrong direction leaves the state as is.
			if (swipeState < 15) {
				if (pawn.getTargetCell() == null) {
					break;
				}
				if (swipeState == 0) {
					if (pawn.getTargetCell().col > pawn.getCurrentCell().col) {
						swipeState |= 2;
					}
				} else if (swipeState == 2) {
					if (pawn.getTargetCell().col < pawn.getCurrentCell().col) {
						swipeState |= 1;
					}
				} else if (swipeState == 3) {
					if (pawn.getTargetCell().row < pawn.getCurrentCell().row) {
						swipeState |= 8;
					}
				} else if (swipeState == 11) {
					if (pawn.getTargetCell().row > pawn.getCurrentCell().row) {
						swipeState |= 4;
					}
				} else {
					pawn.setTarget(pawn.getCurrentCell());
				}
			} else {
				// With all four seen, the step advances once the pawn is back in column 0 or 1.
				if (pawn.getCurrentCell().col < 2)
					showStep(TutorialStep.MOVE_TO_BOMB_SPOT);
			}
			break;
		case TutorialStep.MOVE_TO_BOMB_SPOT:
			if (pawn.getCurrentCell() != board.cellAt(2, 8)) {
				pawn.moveWithInput(board, Collections.emptySet(), touchInput,
						deltaTime);
			} else {
				showStep(TutorialStep.LAY_BOMB);
			}
			break;
		case TutorialStep.LAY_BOMB:
			// A held key or a consumed tap lays the bomb at the pawn's cell, which is (2, 8) here.
			if (Gdx.input.isKeyPressed(30)
					|| touchInput.consumeClicked()) {
				beckon.visible = false;
				spawnBomb();
				showStep(TutorialStep.RUN_AWAY);
			}
			break;
		case TutorialStep.RUN_AWAY:
			// Once the pawn reaches (0, 6) the fuse stops being reset, and AVOID_FLAMES starts
			// when fuseTime passes 2.5; the lookup relies on the bomb laid at (2, 8).
			if (pawn.getCurrentCell() == board.cellAt(0, 6)) {
				guide.visible = false;
				boolean far = ((Bomb) bombsByTile.get(board
						.cellAt(2, 8))).fuseTime > 3.0F - 0.5f;
				if (far) {
					showStep(TutorialStep.AVOID_FLAMES);
				}
				break;
			}
			pawn.moveWithInput(board, bombsByTile.keySet(), touchInput,
					deltaTime);

			Bomb bomb = (Bomb) bombsByTile.get(board.cellAt(2,8));
			// While the pawn runs, any fuseTime above 0.12 is reset with stateTime to 0, holding
			// the bomb near the start of its fuse.
			if (bomb.fuseTime > 0.12F) {
				bomb.fuseTime = 0;
				bomb.stateTime = 0;
			}
			break;
		case TutorialStep.AVOID_FLAMES:
			updateBombs();
			break;
		case TutorialStep.COLLECT_ITEM:
			// Reaching cell (3, 8) moves on to FIGHT.
			if (pawn.getCurrentCell() == board.cellAt(3, 8)) {
				showStep(TutorialStep.FIGHT);
				break;
			}
			pawn.moveWithInput(board, Collections.EMPTY_SET, touchInput,
					deltaTime);
			break;
		case TutorialStep.FIGHT:
			pawn.moveWithInput(board, bombsByTile.keySet(), touchInput,
					deltaTime);
			spawner.collectPiece(pawn);
		if (Gdx.input.isKeyPressed(30)
					|| touchInput.consumeClicked()) {
				// Even with the key held, placement is tried at most once per 150 ms, about 6 per
				// second; spawnBomb's cap and one-per-cell rule still apply.
				if (lastBombTime + 150 < System.currentTimeMillis()) {
					spawnBomb();
				}
			}
			updateBombs();
		}
	}

	@Override
	public final void dispose() {
		super.dispose();
		// Only the background texture from getAssetTypes is unloaded here.
		TwiddleGame.getGameAssets().unload("ui/bgGame.png");
	}

	@Override
	public final Map getAssetTypes() {
		Map options = super.getAssetTypes();
		options.put("nombombs.txt", TextureAtlas.class);
		options.put("ui/homescreen/homescreen0.txt", TextureAtlas.class);
		options.put("ui/homescreen/homescreen1.txt", TextureAtlas.class);
		options
				.put("ui/bgGame.png", Texture.class);
		return options;
	}

	@Override
	protected final void initialize() {
		com.badlogic.gdx.scenes.scene2d.ui.Widget background = TwiddleGame
				.getGameAssets().createImage("ui/bgGame.png", Scaling.none);
		background.fillParent = true;
		stage.addActor(background);

		board = Board.createAlt();
		spawner = new Spawner(board);
		stage.addActor(bombGroup);
		stage.addActor(spawner);
		stage.addActor(powerUpGroup);
		stage.addActor(nomGroup);
		stage.addActor(board);
		stage.addActor(GameScreen.create());

		// The player starts on Board.topLeft; the computer pawn starts on Board.bottomRight inside
		// powerUpGroup.
		pawn = Pawn.create(Creatures.findById(1), board
				.cellAt(Board.topLeft));
		nomGroup.addActor(pawn);
		computerPawn = ComputerPawn.createAt(Creatures.pickExcluding(new Species[0]), board
						.cellAt(Board.bottomRight));
		powerUpGroup.addActor(computerPawn);

		// The piece at (2, 7) is dropped, and a BombPowerup is put three columns right of the
		// start cell in the same row, replacing any piece there.
		Cell powerUpCell = board.cellAt(pawn.getCurrentCell().col + 3, pawn
				.getCurrentCell().row);
		Map pieces = spawner.pieces;
		pieces.remove(board.cellAt(2,7));
		if (pieces.containsKey(powerUpCell)) {
			pieces.put(powerUpCell, new BombPowerup(powerUpCell));
		} else {
			pieces.put(powerUpCell, new BombPowerup(powerUpCell));
		}
		spawner.pieces = pieces;

		touchInput = new SwipePad(stage);
		beckon = new BeckonAnimation();
		guide = new BouncingArrow();
		// Both stay hidden until a step sets visible.
		guide.visible = false;
		beckon.visible = false;
		stage.addActor(guide);
		stage.addActor(beckon);
		stage.addActor(touchInput);

		showStep(TutorialStep.WELCOME);
		Gdx.input.setInputProcessor(stage);
	}
}
