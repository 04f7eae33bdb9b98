/*
 * Solid obstacle whose atlas region name is boulder plus the current round's suffix. It overrides
 * isExploding to false, so Obstacle.act never takes its free-and-remove branch for it.
 */
package com.elrarix.twiddle.core.board;

import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;

public final class Boulder extends Obstacle {

    public Boulder(Cell cell) {
        super(TwiddleGame.getGameAssets().atlasRegion("boulder" + GameState.getRoundInfo().suffix), TileType.SOLID, cell);
    }

    @Override
    public final boolean isExploding() {
        return false;
    }
}
