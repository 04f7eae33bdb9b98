/*
 * One search node: a board cell, the node it was reached from, and its score.
 */
package com.elrarix.twiddle.core.ui.flow.search;

import com.elrarix.twiddle.core.board.Cell;

public final class CellNode {
    public final CellNode parent;
    public final Cell cell;
    final int depth;
    private final int heuristic;
    final int cost;

    public CellNode(CellNode parent, int depth, int heuristic, Cell cell) {
        this.parent = parent;
        this.cell = cell;
        this.depth = depth;
        this.heuristic = heuristic;
        // cost is depth plus heuristic, so depth 20 and heuristic 13 give 33; PathFinder pops the
        // lowest cost.
        cost = depth + heuristic;
    }

    @Override
    public final String toString() {
        return "CellNode{" +
                "parent=" + (parent != null ? parent.cell : "NaP") +
                ", cell=" + cell +
                '}';
    }
}
