package com.elrarix.twiddle.core.board;

import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;

/**
 * What a cell of a board layout holds: nothing, a solid boulder or a breakable obstacle.
 */
public enum TileType {
    NONE, SOLID, BREAKABLE;

    /**
     * Builds this type's obstacle on the cell. NONE has none; Board never asks for it.
     */
    public final Obstacle createObstacle(Cell cell) {
        switch (this) {
            case SOLID:
                return new Boulder(cell);
            case BREAKABLE:
                // Like the boulder, the sprite follows the current round, e.g. "bush2" in round 2.
                return new Obstacle(TwiddleGame.getGameAssets().atlasRegion("bush" + GameState.getRoundInfo().suffix), BREAKABLE, cell);
        }
        throw new IllegalArgumentException("No obstacle for " + this);
    }
}
