/*
 * Mutable holder with public fields for a level's pawn, board, maps and explosion list; nothing
 * here fills or checks them.
 */
package com.elrarix.twiddle.core.board;

import java.util.List;
import java.util.Map;

public final class LevelParts {
    public Pawn pawn;
    public Board board;
    public Map powerups;
    public Map bombs;
    public List explosions;
}
