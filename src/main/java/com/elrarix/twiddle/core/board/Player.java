package com.elrarix.twiddle.core.board;

import com.badlogic.gdx.graphics.g2d.ao;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.creature.Variant;
import com.elrarix.twiddle.core.ui.flow.search.CellNode;
import com.elrarix.twiddle.core.ui.flow.search.PathFinder;

import java.util.Collection;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A pawn driven by a state machine that walks along a queued path.
 */
public final class Player extends Pawn implements com.badlogic.gdx.a.b.g {
	/** State machine */
	public final com.badlogic.gdx.a.a.c stateMachine;
	/**
	 * canLayBomb compares its size with maxBombs, and a() drops bombs no longer among the pieces.
	 */
	@SuppressWarnings("rawtypes")
	final Set removed = new HashSet();
	/**
	 * Rebuilt by updateReachable; free always equals reachable minus blocked.
	 */
	final Set reachable = new HashSet();
	final Set blocked = new HashSet();
	final Set free = new HashSet();
	final Board board;
	final Map cellFrames;
	final Map pieces;
	final Deque pendingPath = new LinkedList();
	private final PathFinder pathFinder;
	public Pawn owner;
	private final List plans;
	private float step = 0.0125f;

	private Player(final Cell startCell, final ao initialFrame, final LevelData level) {
		super(startCell, (com.badlogic.gdx.graphics.g2d.TextureRegion) initialFrame);
		// Initialization
		pathFinder = new PathFinder(level.board);
		board = level.board;
		cellFrames = level.cellFrames;
		pieces = level.cellPieces;
		plans = level.paths;

		// Initial state
		stateMachine = new com.badlogic.gdx.a.a.a_2(this, UnitState.START);
		// Seeded first because addReachable adds only neighbours, never the center itself.
		reachable.add(startCell);
		addReachable(startCell);
	}

	/** Creates a player of the given species */
	public static Player create(final Species species, final Cell startCell, final LevelData level) {
		// Loading the animations
		final Variant pdef = species.variant;
		// pdef.index selects which row of the returned array becomes the idle frames.
		final ao[][] frames = TwiddleGame.getGameAssets().atlasRegion(pdef.code).a(108, 108);
		final ao[] idle = frames[pdef.index];

		// Creating the player
		final Player monster = new Player(startCell, idle[0], level);
		monster.pieceDef = species;
		monster.animation = new com.badlogic.gdx.graphics.g2d.a_2(0.15f, idle);

		// Applying the animation
		monster.animation.c_3 = com.badlogic.gdx.graphics.g2d.c.c;

		// Setting the remaining frames
		monster.idleFrame = (com.badlogic.gdx.graphics.g2d.TextureRegion) idle[0];
		monster.deadFrame = Pawn.frameFor(pdef);

		return monster;
	}

	/** Grows the reachable area */
	@SuppressWarnings("unchecked")
	private void addReachable(final Cell center) {
		// Recursive flood fill. Recursion depth can reach the number of reachable cells.
		final Collection more = board.freeNeighbors(center);

		// Cells holding a piece are never reachable.
		more.removeAll(pieces.keySet());

		// A player standing on a blocked cell may still plan through blocked cells, so it can walk
		// out.
		if (!blocked.contains(currentCell)) {
			more.removeAll(blocked);
		}

		// Already-known cells are dropped, so each cell is recursed into only once and the
		// recursion ends.
		more.removeAll(reachable);

		reachable.addAll(more);

		for (final Cell os : (Collection<Cell>) more) {
			addReachable(os);
		}
	}

	/** Whether a reachable cell is a key of {@link #cellFrames} */
	@SuppressWarnings("unchecked")
	static boolean hasReachableTarget(final Player player) {
		// HashSet order is unspecified, so which cell matches first is arbitrary.
		for (final Cell cell : (Set<Cell>) player.reachable) {
			if (player.cellFrames.containsKey(cell)) {
				return true;
			}
		}
		return false;
	}

	static boolean canReachOwner(final Player player) {
		// owner must be non-null.
		return player.reachable.contains(player.owner.currentCell);
	}

	static Deque pathToOwner(final Player player) {
		return player.horizontalDistance(player.owner.getCurrentCell());
	}

	static boolean isOnBlockedCell(final Player player) {
		return player.blocked.contains(player.currentCell);
	}

	static boolean canLayBomb(final Player player) {
		// For example, with maxBombs 2 and one tracked bomb, this is true.
		return player.removed.size() < player.scaleX;
	}

	static boolean isOnBomb(final Player player) {
		return player.pieces.keySet().contains(player.currentCell);
	}

	static void changeToCollectItem(final Player player) {
		player.stateMachine.b(UnitState.COLLECT_ITEM);
	}

	/** Whether the player shares a row or a column with its owner */
	static boolean isInLineWithOwner(final Player player) {
		// Only rows and columns are compared; cells in between are not checked.
		return player.currentCell.row == player.owner.getCurrentCell().row
				|| player.currentCell.col == player.owner.getCurrentCell().col;
	}

	static void changeToLayBomb(final Player player) {
		player.stateMachine.b(UnitState.LAY_BOMB);
	}

	static void changeToMove(final Player player) {
		player.stateMachine.b(UnitState.MOVE);
	}

	/** The first reachable cell that is a key of {@link #cellFrames}, or {@code null} */
	static Cell findReachableTarget(final Player player) {
		// Returns the first match in HashSet order, which is arbitrary.
		final Iterator iterator = player.reachable.iterator();
		while (iterator.hasNext()) {
			final Cell cell = (Cell) iterator.next();
			if (player.cellFrames.containsKey(cell)) {
				return cell;
			}
		}
		return null;
	}

	static void changeToThinking(final Player player) {
		player.stateMachine.b(UnitState.THINKING);
	}

	/**
	 * Recomputes the reachable, blocked and free cells
	 */
	@SuppressWarnings("unchecked")
	final void updateReachable() {
		blocked.clear();
		// Let's look around
		for (final Bomb q : (Collection<Bomb>) pieces.values()) {
			// A blasting bomb blocks its whole reach; any other bomb blocks only its own cell.
			if (q.isBlasting()) {
				// Marking blast reach as blocked
				blocked.addAll(q.reach);
			} else {
				// Marking the bomb as blocked
				blocked.add(q.cell);
			}
		}

		for (final Explosion plan : (List<Explosion>) plans) {
			// Marking the cells of flames that are not spent as blocked
			final Collection live = new HashSet();
			for (final Map.Entry entry : (Set<Map.Entry>) plan.flameByCell.entrySet()) {
				if (!((TileBreaker) entry.getValue()).done) {
					live.add(entry.getKey());
				}
			}
			blocked.addAll(live);
		}

		// Growing the reachable area, after blocked is rebuilt, so the fill filters with this
		// update's blocked cells.
		reachable.clear();
		addReachable(currentCell);

		// Filled last because it depends on both sets above.
		free.clear();
		free.addAll(reachable);
		free.removeAll(blocked);
	}

	/**
	 * Returns the path from the current cell to {@code origin} through the reachable cells,
	 * or {@code null} if there is none
	 */
	@SuppressWarnings("rawtypes")
	public final Deque horizontalDistance(final Cell origin) {
		Deque ra = null;
		// Searching a path to the target within the reachable cells
		final PathFinder plotter = pathFinder;
		// This local free is the reachable set, not the field free.
		final Set free = this.reachable;
		final Cell monaco = this.currentCell;
		CellNode dest = null;
		plotter.openNodes.clear();
		plotter.closedNodes.clear();
		// A null origin yields null.
		if (origin != null) {
			final CellNode startNode = new CellNode(null, 0, 0, monaco);
			// open the neighbours of the start cell
			for (final Cell direction : (Set<Cell>) free) {
				if (monaco.isAdjacentTo(direction)) {
					plotter.openNodes.put(direction, plotter.createChild(startNode, direction, origin));
				}
			}
			plotter.closedNodes.put(monaco, startNode);
			dest = plotter.popCheapest();
			// Cells are compared with ==, so origin must be the board's own Cell object. The
			// search ends when it reaches origin or the open nodes run out.
			while (dest != null && dest.cell != origin) {
				for (final Cell e : (Set<Cell>) free) {
					if (!plotter.closedNodes.containsKey(e) && dest.cell.isAdjacentTo(e) && !plotter.openNodes.containsKey(e)) {
						plotter.openNodes.put(e, plotter.createChild(dest, e, origin));
					}
				}

				dest = plotter.popCheapest();
			}
			// If a valid path exists
			if (!plotter.closedNodes.isEmpty() && dest != null) {
				ra = new LinkedList();
				// Walks parents back to the start. The result excludes the current cell and ends
				// with origin, e.g. A to B to C gives [B, C].
				CellNode act = (CellNode) plotter.closedNodes.get(origin);
				// Walking back from the target to the start
				while (act.cell != monaco) {
					ra.addFirst(act.cell);
					act = (CellNode) plotter.closedNodes.get(act.parent.cell);
				}
			}
		}

		return ra;
	}

	/**
	 * Updates the state machine and follows the queued path
	 */
	@Override
	public final void a(final float delta) {
		// The state machine runs on the reachable sets of the previous frame; they are rebuilt
		// further down.
		super.a(delta);

		stateMachine.a();

		snapToTarget(delta);

		moveTowardTarget(delta);

		// Forget bombs that are no longer on the board
		for (final Iterator i = removed.iterator(); i.hasNext();) {
			final Bomb obj = (Bomb) i.next();
			if (!pieces.values().contains(obj)) {
				// Bombs gone from the board stop counting against maxBombs.
				i.remove();
			}
		}

		step = 0.0125f;
		updateReachable();

		// Proceeding through path
		if (targetCell == null) {
			// A new waypoint is taken only when there is no target. With an empty path the pawn is
			// recentred on its cell.
			if (!pendingPath.isEmpty()) {
				targetCell = (Cell) pendingPath.pollFirst();
			} else {
				centerAt(currentCell.getPixelX(), currentCell.getPixelY());
			}
		}
	}

	/**
	 * Sets a new set of way points if it's not {@code null}.
	 */
	public final void setPath(final Deque noob) {
		// The elements are copied into pendingPath; a null argument just clears the path.
		pendingPath.clear();
		if (noob != null) {
			pendingPath.addAll(noob);
		}
	}

	@Override
	public final boolean a(final com.badlogic.gdx.a.b.e telegram) {
		// Message code 2 refreshes the sets before the state machine sees the telegram.
		if (telegram.c == 2) {
			updateReachable();
		}
		telegram.e = this;
		stateMachine.a(telegram);
		// Always reports the telegram as handled.
		return true;
	}

	/** Clears the path and switches to the dead state */
	@Override
	public final void die(final boolean bomb) {
		super.die(bomb);
		// Cleared before the switch to DEAD, so a() takes no further waypoints.
		pendingPath.clear();
		stateMachine.b(UnitState.DEAD);
	}

}
