/*
 * Runs a best-first grid search with open and closed node maps keyed by cell. popCheapest moves
 * the lowest-cost open node to closed, and createChild scores a cell.
 */
package com.elrarix.twiddle.core.ui.flow.search;

import com.elrarix.twiddle.core.board.Board;
import com.elrarix.twiddle.core.board.Cell;

import java.util.HashMap;
import java.util.Map;

public final class PathFinder {

    public final Map<Cell, CellNode> openNodes = new HashMap<>();

    public final Map<Cell, CellNode> closedNodes = new HashMap<>();
    private final Board obstacles;

    public PathFinder(Board obstacles) {
        this.obstacles = obstacles;
    }

    public final CellNode popCheapest() {
        CellNode best = null;
        for (CellNode node :
                openNodes.values())
            if (best == null || !(node.cost >= best.cost)) best = node;
        if (best != null) {
            openNodes.remove(best.cell);
            closedNodes.put(best.cell, best);
        }
        return best;
    }

    public final CellNode createChild(CellNode parent, Cell target, Cell end) {
        int depth = 10;

        if(parent != null)
            depth += parent.depth;

        int distance = Math.abs(end.col - target.col);
        // Rows weigh ten times columns: two columns and one row away gives 12, and a blocked cell
        // adds 100.
        distance += Math.abs(end.row - target.row) * 10;

        int obstacle = 0;
        if(obstacles.isBlocked(target))
            obstacle = 100;

        return new CellNode(parent, depth, obstacle + distance, target);
    }
}
