package com.elrarix.twiddle.core.board;

import com.badlogic.gdx.ai.fsm.State;
import com.badlogic.gdx.ai.msg.Telegram;

import java.util.Deque;
import java.util.LinkedList;

/**
 * The states of the computer opponent. It waits in START until ThinkingStateUpdater starts it.
 * THINKING then picks the next goal on every cell: run from a blast, collect a powerup, bomb the
 * owner or the breakables in the way, or walk toward the owner. MOVE and COLLECT_ITEM follow the
 * chosen path, LAY_BOMB drops a bomb and plans the escape, and DEAD does nothing.
 */
public enum UnitState implements State<Player> {
    START,

    THINKING {
        @Override
        public void update(final Player player) {
            // Goals are picked on a cell, never halfway through a step.
            if (player.targetCell != null) {
                return;
            }

            // Flee first: from flames and blasting bombs, and from the reach of any bomb.
            if (Player.isOnBlockedCell(player) || isThreatened(player, player.currentCell)) {
                final Deque escape = nearestPath(player, false, false);
                if (escape != null) {
                    player.setPath(escape);
                    Player.changeToMove(player);
                }
                return;
            }

            // A powerup that can be reached without crossing a blast.
            if (Player.hasReachableTarget(player)) {
                final Deque path = player.findPath(Player.findReachableTarget(player));
                if (path != null && isSafe(player, path)) {
                    player.setPath(path);
                    Player.changeToCollectItem(player);
                    return;
                }
            }

            // A bomb for the owner when it is in the blast, or for the breakables around when the
            // owner is out of reach; only where there is a way out of the new bomb's blast.
            final boolean ownerReachable = Player.canReachOwner(player);
            final boolean worthABomb = ownerReachable
                    ? Player.isInLineWithOwner(player) && inBlast(player, player.currentCell, player.owner.getCurrentCell())
                    : !player.board.breakableNeighbors(player.currentCell).isEmpty();
            if (worthABomb && Player.canLayBomb(player) && !Player.isOnBomb(player)
                    && nearestPath(player, false, true) != null) {
                Player.changeToLayBomb(player);
                return;
            }

            // Toward the owner, or else toward the nearest breakable, one cell at a time.
            final Deque path = ownerReachable ? Player.pathToOwner(player) : nearestPath(player, true, false);
            if (path != null && !path.isEmpty() && !isThreatened(player, (Cell) path.peekFirst())) {
                final Deque step = new LinkedList();
                step.add(path.peekFirst());
                player.setPath(step);
                Player.changeToMove(player);
            }
        }
    },

    COLLECT_ITEM {
        @Override
        public void update(final Player player) {
            followPath(player);
        }
    },

    LAY_BOMB {
        @Override
        public void update(final Player player) {
            if (Player.canLayBomb(player) && !Player.isOnBomb(player)) {
                final Bomb bomb = Bomb.create(player.board, "ai", player.currentCell, player.flameRange);
                // MatchScreen puts the bombs it finds among these bombs on the stage; laidBombs counts
                // them against the player's bombs.
                player.bombs.put(player.currentCell, bomb);
                player.laidBombs.add(bomb);
                player.updateReachable();
            }
            player.setPath(nearestPath(player, false, false));
            Player.changeToMove(player);
        }
    },

    MOVE {
        @Override
        public void update(final Player player) {
            followPath(player);
        }
    },

    DEAD;

    @Override
    public void enter(final Player player) {
    }

    @Override
    public void update(final Player player) {
    }

    @Override
    public void exit(final Player player) {
    }

    @Override
    public boolean onMessage(final Player player, final Telegram telegram) {
        return false;
    }

    /**
     * Back to THINKING when the path is done, or when the next step leads into a blast while the
     * player is not already running from one.
     */
    private static void followPath(final Player player) {
        if (player.targetCell != null && player.blocked.contains(player.targetCell) && !Player.isOnBlockedCell(player)
                && player.currentDx() < 54.0F && player.currentDy() < 54.0F) {
            player.setPath(null);
            player.setTarget(null);
            Player.changeToThinking(player);
        } else if (player.targetCell == null && player.pendingPath.isEmpty()) {
            Player.changeToThinking(player);
        }
    }

    /** Whether the cell burns now or lies in the reach of a bomb. */
    private static boolean isThreatened(final Player player, final Cell cell) {
        if (player.blocked.contains(cell)) {
            return true;
        }
        for (final Object bomb : player.bombs.values()) {
            if (((Bomb) bomb).reach.contains(cell)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isSafe(final Player player, final Deque path) {
        for (final Object cell : path) {
            if (isThreatened(player, (Cell) cell)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The shortest path that crosses no flame or blast to a free cell out of every bomb's reach;
     * with nextToBreakable, to one that borders a breakable obstacle; with bombHere, also out of
     * the blast of a bomb laid on the player's cell. {@code null} if there is none.
     */
    private static Deque nearestPath(final Player player, final boolean nextToBreakable, final boolean bombHere) {
        Deque best = null;
        for (final Object free : player.free) {
            final Cell cell = (Cell) free;
            if (isThreatened(player, cell) || bombHere && inBlast(player, player.currentCell, cell)
                    || nextToBreakable && player.board.breakableNeighbors(cell).isEmpty()) {
                continue;
            }
            // Staying put is the shortest way to the cell the player stands on.
            final Deque path = cell == player.currentCell ? new LinkedList() : player.findPath(cell);
            if (path != null && (best == null || path.size() < best.size()) && !crossesBlocked(player, path)) {
                best = path;
            }
        }
        return best;
    }

    private static boolean crossesBlocked(final Player player, final Deque path) {
        for (final Object cell : path) {
            if (player.blocked.contains(cell)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a bomb of the player's range laid on {@code from} reaches {@code to}: the same row
     * or column, within range and with nothing in between.
     */
    private static boolean inBlast(final Player player, final Cell from, final Cell to) {
        if (from.row != to.row && from.col != to.col) {
            return false;
        }
        final int distance = Math.abs(to.col - from.col) + Math.abs(to.row - from.row);
        for (int d = 1; d < distance; d++) {
            final int col = from.col + d * Integer.signum(to.col - from.col);
            final int row = from.row + d * Integer.signum(to.row - from.row);
            if (player.board.isBlocked(player.board.cellAt(col, row))) {
                return false;
            }
        }
        return distance <= player.flameRange;
    }
}
