/*
 * Pickup tile that, when applied, plays the power-up sound and raises the pawn's maxBombs and
 * moves by one each.
 */
package com.elrarix.twiddle.core.powerup;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.board.Cell;
import com.elrarix.twiddle.core.board.Pawn;

public final class BombPowerup extends Powerup {

    public BombPowerup(Cell location) {
        // Uses the second 108-pixel frame in the top row of the powerups atlas region, then
        // centers the tile on the cell's pixel position.
        super(TwiddleGame.getGameAssets().atlasRegion("powerups").split(108, 108)[0][1], location);
        centerAt(location.getPixelX(), location.getPixelY());
    }

    @Override
    public final PowerupType getType(){
        return PowerupType.BOMB;
    }

    @Override
    public final void apply(Pawn player){
        TwiddleGame.getAudio().playSound("audio/Powerup.mp3");
        player.maxBombs++;
        player.moves++;
    }
}
