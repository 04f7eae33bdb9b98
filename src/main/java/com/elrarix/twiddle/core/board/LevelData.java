package com.elrarix.twiddle.core.board;

import java.util.List;
import java.util.Map;

/**
 * Immutable bundle of one level's pawn, board, cell maps and paths.
 */
public final class LevelData {
    final Board board;
    final Map powerups;
    final Map bombs;
    final List explosions;
    private final Pawn pawn;

    public LevelData(Pawn pawn, Board board, Map cellFrames, Map cellPieces, List paths) {
        this.pawn = pawn;
        this.board = board;
        this.powerups = cellFrames;
        this.bombs = cellPieces;
        this.explosions = paths;
    }
}
