package com.elrarix.twiddle.core.board;

import com.elrarix.twiddle.core.powerup.BombPowerup;
import com.elrarix.twiddle.core.powerup.FlamePowerup;
import com.elrarix.twiddle.core.powerup.Powerup;
import com.elrarix.twiddle.core.powerup.PowerupType;
import com.elrarix.twiddle.core.powerup.SpeedPowerup;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** Hides powerups under random breakable obstacles and hands them to pawns */
public final class Spawner extends com.badlogic.gdx.scenes.scene2d.Group {
	private static final Random random = new Random();
	private final Board board;
	public Map pieces = new HashMap();

	/** Places all pieces */
	@SuppressWarnings("unchecked")
	public Spawner(final Board board) {
		super();
		this.board = board;

		// Placing pieces in random places
		final List cuts = this.board.breakables();
		// Nine distinct obstacles are drawn, three for each powerup type. Each pick leaves the
		// pool, so no cell gets two powerups. Fewer than nine breakables leaves nextInt with 0,
		// which throws IllegalArgumentException.
		for (int i = 3; i > 0; --i) {
			// take only one random spot
			final Obstacle cut = (Obstacle) cuts.get(random.nextInt(cuts.size()));
			pieces.put(cut.cell, new SpeedPowerup(cut.cell));
			// Once fixed, the spot is removed form the pool
			cuts.remove(cut);
		}

		for (int i = 3; i > 0; --i) {
			// take only one random spot
			final Obstacle cut = (Obstacle) cuts.get(random.nextInt(cuts.size()));
			pieces.put(cut.cell, new BombPowerup(cut.cell));
			// Once fixed, the spot is removed form the pool
			cuts.remove(cut);
		}

		for (int i = 3; i > 0; --i) {
			// take only one random spot
			final Obstacle cut = (Obstacle) cuts.get(random.nextInt(cuts.size()));
			pieces.put(cut.cell, new FlamePowerup(cut.cell));
			// Once fixed, the spot is removed form the pool
			cuts.remove(cut);
		}
	}

	/**
	 * Gives the pawn the piece in its cell, if any
	 */
	public final PowerupType collectPiece(final Pawn pawn) {
		// Find the corresponding piece in the cell
		final Cell here = board.cellAt(pawn);
		// Stays NONE when the cell has no piece.
		PowerupType type = PowerupType.NONE;
		if (pieces.containsKey(here)) {
			final Powerup piece = (Powerup) pieces.get(here);
			// Apply the effect, if any
			piece.apply(pawn);
			// Remove from the stage and the map
			piece.remove();
			// Afterwards this cell yields NONE.
			pieces.remove(here);
			// Report the result
			type = piece.getType();
		}

		return type;
	}

	/**
	 * Reveals the pieces whose cell is no longer blocked
	 */
	@SuppressWarnings("unchecked")
	@Override
	public final void act(final float delta) {
		super.act(delta);
		for (final Powerup piece : (Collection<Powerup>) pieces.values()) {
			final Cell where = piece.location;
			// Pieces under blocked cells stay hidden. This is tested every frame for each piece
			// still in the map.
			if (!board.isBlocked(where) && !piece.hasParent()) {
				piece.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel(com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat(-1,
						com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1.15f, 1.15f, 1.0f, com.badlogic.gdx.math.Interpolation.fade),
								com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1f, 1f, 1f, com.badlogic.gdx.math.Interpolation.fade))),
						com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat(-1, com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(3.0f, new SpawnDelayAction(this, where)))));
				// Showing the piece
				addActor(piece);
				addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.75f, new SpawnFadeAction(this, where)));
			}
		}
	}

	@SuppressWarnings("unchecked")
	public final void removePieces(final List cells) {
		// Cells without a piece are skipped.
		for (final Cell cell : (List<Cell>) cells) {
			if (pieces.containsKey(cell)) {
				((Powerup) pieces.remove(cell)).remove();
			}
		}
	}
}
