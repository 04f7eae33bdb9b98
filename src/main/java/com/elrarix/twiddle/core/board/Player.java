package com.elrarix.twiddle.core.board;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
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
public final class Player extends Pawn implements com.badlogic.gdx.ai.msg.Telegraph {
	/** State machine */
	public final com.badlogic.gdx.ai.fsm.StateMachine stateMachine;
	/**
	 * canLayBomb compares its size with maxBombs, and act() drops bombs no longer on the board.
	 */
	@SuppressWarnings("rawtypes")
	final Set laidBombs = new HashSet();
	/**
	 * Rebuilt by updateReachable; free always equals reachable minus blocked.
	 */
	final Set reachable = new HashSet();
	final Set blocked = new HashSet();
	final Set free = new HashSet();
	final Board board;
	final Map powerups;
	final Map bombs;
	final Deque pendingPath = new LinkedList();
	private final PathFinder pathFinder;
	public Pawn owner;
	private final List explosions;
	private float step = 0.0125f;

	private Player(final Cell startCell, final TextureRegion initialFrame, final LevelData level) {
		super(startCell, initialFrame);
		// Initialization
		pathFinder = new PathFinder(level.board);
		board = level.board;
		powerups = level.powerups;
		bombs = level.bombs;
		explosions = level.explosions;

		// Initial state
		stateMachine = new com.badlogic.gdx.ai.fsm.DefaultStateMachine(this, UnitState.START);
		// Seeded first because addReachable adds only neighbours, never the center itself.
		reachable.add(startCell);
		addReachable(startCell);
	}

	/** Creates a player of the given species */
	public static Player create(final Species species, final Cell startCell, final LevelData level) {
		// Loading the animations
		final Variant variant = species.variant;
		// variant.index selects which row of the returned array becomes the idle frames.
		final TextureRegion[][] frames = TwiddleGame.getGameAssets().atlasRegion(variant.code).split(108, 108);
		final TextureRegion[] idle = frames[variant.index];

		// Creating the player
		final Player monster = new Player(startCell, idle[0], level);
		monster.pieceDef = species;
		monster.animation = new com.badlogic.gdx.graphics.g2d.Animation(0.15f, idle);

		// Applying the animation
		monster.animation.playMode = com.badlogic.gdx.graphics.g2d.Animation.PlayMode.LOOP;

		// Setting the remaining frames
		monster.idleFrame = idle[0];
		monster.deadFrame = Pawn.frameFor(variant);

		return monster;
	}

	/** Grows the reachable area */
	@SuppressWarnings("unchecked")
	private void addReachable(final Cell center) {
		// Recursive flood fill. Recursion depth can reach the number of reachable cells.
		final Collection more = board.freeNeighbors(center);

		// Cells holding a piece are never reachable.
		more.removeAll(bombs.keySet());

		// A player standing on a blocked cell may still plan through blocked cells, so it can walk
		// out.
		if (!blocked.contains(currentCell)) {
			more.removeAll(blocked);
		}

		// Already-known cells are dropped, so each cell is recursed into only once and the
		// recursion ends.
		more.removeAll(reachable);

		reachable.addAll(more);

		for (final Cell cell : (Collection<Cell>) more) {
			addReachable(cell);
		}
	}

	/** Whether a reachable cell is a key of {@link #powerups} */
	@SuppressWarnings("unchecked")
	static boolean hasReachableTarget(final Player player) {
		// HashSet order is unspecified, so which cell matches first is arbitrary.
		for (final Cell cell : (Set<Cell>) player.reachable) {
			if (player.powerups.containsKey(cell)) {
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
		return player.findPath(player.owner.getCurrentCell());
	}

	static boolean isOnBlockedCell(final Player player) {
		return player.blocked.contains(player.currentCell);
	}

	static boolean canLayBomb(final Player player) {
		// For example, with maxBombs 2 and one tracked bomb, this is true.
		return player.laidBombs.size() < player.maxBombs;
	}

	static boolean isOnBomb(final Player player) {
		return player.bombs.keySet().contains(player.currentCell);
	}

	static void changeToCollectItem(final Player player) {
		player.stateMachine.changeState(UnitState.COLLECT_ITEM);
	}

	/** Whether the player shares a row or a column with its owner */
	static boolean isInLineWithOwner(final Player player) {
		// Only rows and columns are compared; cells in between are not checked.
		return player.currentCell.row == player.owner.getCurrentCell().row
				|| player.currentCell.col == player.owner.getCurrentCell().col;
	}

	static void changeToLayBomb(final Player player) {
		player.stateMachine.changeState(UnitState.LAY_BOMB);
	}

	static void changeToMove(final Player player) {
		player.stateMachine.changeState(UnitState.MOVE);
	}

	/** The first reachable cell that is a key of {@link #powerups}, or {@code null} */
	static Cell findReachableTarget(final Player player) {
		// Returns the first match in HashSet order, which is arbitrary.
		final Iterator iterator = player.reachable.iterator();
		while (iterator.hasNext()) {
			final Cell cell = (Cell) iterator.next();
			if (player.powerups.containsKey(cell)) {
				return cell;
			}
		}
		return null;
	}

	static void changeToThinking(final Player player) {
		player.stateMachine.changeState(UnitState.THINKING);
	}

	/**
	 * Recomputes the reachable, blocked and free cells
	 */
	@SuppressWarnings("unchecked")
	final void updateReachable() {
		blocked.clear();
		// Let's look around
		for (final Bomb bomb : (Collection<Bomb>) bombs.values()) {
			// A blasting bomb blocks its whole reach; any other bomb blocks only its own cell.
			if (bomb.isBlasting()) {
				// Marking blast reach as blocked
				blocked.addAll(bomb.reach);
			} else {
				// Marking the bomb as blocked
				blocked.add(bomb.cell);
			}
		}

		for (final Explosion explosion : (List<Explosion>) explosions) {
			// Marking the cells of flames that are not spent as blocked
			final Collection live = new HashSet();
			for (final Map.Entry entry : (Set<Map.Entry>) explosion.flameByCell.entrySet()) {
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
	 * Returns the path from the current cell to {@code target} through the reachable cells,
	 * or {@code null} if there is none
	 */
	@SuppressWarnings("rawtypes")
	public final Deque findPath(final Cell target) {
		Deque path = null;
		// Searching a path to the target within the reachable cells
		final Cell start = this.currentCell;
		CellNode dest = null;
		pathFinder.openNodes.clear();
		pathFinder.closedNodes.clear();
		// A null target yields null.
		if (target != null) {
			final CellNode startNode = new CellNode(null, 0, 0, start);
			// open the neighbours of the start cell
			for (final Cell direction : (Set<Cell>) reachable) {
				if (start.isAdjacentTo(direction)) {
					pathFinder.openNodes.put(direction, pathFinder.createChild(startNode, direction, target));
				}
			}
			pathFinder.closedNodes.put(start, startNode);
			dest = pathFinder.popCheapest();
			// Cells are compared with ==, so target must be the board's own Cell object. The
			// search ends when it reaches target or the open nodes run out.
			while (dest != null && dest.cell != target) {
				for (final Cell e : (Set<Cell>) reachable) {
					if (!pathFinder.closedNodes.containsKey(e) && dest.cell.isAdjacentTo(e) && !pathFinder.openNodes.containsKey(e)) {
						pathFinder.openNodes.put(e, pathFinder.createChild(dest, e, target));
					}
				}

				dest = pathFinder.popCheapest();
			}
			// If a valid path exists
			if (!pathFinder.closedNodes.isEmpty() && dest != null) {
				path = new LinkedList();
				// Walks parents back to the start. The result excludes the current cell and ends
				// with target, e.g. A to B to C gives [B, C].
				CellNode act = (CellNode) pathFinder.closedNodes.get(target);
				// Walking back from the target to the start
				while (act.cell != start) {
					path.addFirst(act.cell);
					act = (CellNode) pathFinder.closedNodes.get(act.parent.cell);
				}
			}
		}

		return path;
	}

	/**
	 * Updates the state machine and follows the queued path
	 */
	@Override
	public final void act(final float delta) {
		// The state machine runs on the reachable sets of the previous frame; they are rebuilt
		// further down.
		super.act(delta);

		stateMachine.update();

		snapToTarget(delta);

		moveTowardTarget(delta);

		// Forget bombs that are no longer on the board
		for (final Iterator i = laidBombs.iterator(); i.hasNext();) {
			final Bomb obj = (Bomb) i.next();
			if (!bombs.values().contains(obj)) {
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
	public final void setPath(final Deque path) {
		// The elements are copied into pendingPath; a null argument just clears the path.
		pendingPath.clear();
		if (path != null) {
			pendingPath.addAll(path);
		}
	}

	@Override
	public final boolean handleMessage(final com.badlogic.gdx.ai.msg.Telegram telegram) {
		// Message code 2 refreshes the sets before the state machine sees the telegram.
		if (telegram.message == 2) {
			updateReachable();
		}
		telegram.extraInfo = this;
		stateMachine.handleMessage(telegram);
		// Always reports the telegram as handled.
		return true;
	}

	/** Clears the path and switches to the dead state */
	@Override
	public final void die(final boolean bomb) {
		super.die(bomb);
		// Cleared before the switch to DEAD, so act() takes no further waypoints.
		pendingPath.clear();
		stateMachine.changeState(UnitState.DEAD);
	}

}
