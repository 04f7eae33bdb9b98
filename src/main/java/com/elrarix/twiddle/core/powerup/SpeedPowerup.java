/*
 * Pickup tile that, when applied, plays the power-up sound, adds 25 to the pawn's speed and raises
 * its moves by one.
 */
package com.elrarix.twiddle.core.powerup;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.board.Cell;
import com.elrarix.twiddle.core.board.Pawn;

public final class SpeedPowerup extends Powerup {

    public SpeedPowerup(Cell location) {
        // Uses the first 108-pixel frame in the top row of the powerups atlas region, then centers
        // the tile on the cell's pixel position.
        super(TwiddleGame.getGameAssets().atlasRegion("powerups").split(108, 108)[0][0], location);
        centerAt(location.getPixelX(), location.getPixelY());
    }

    @Override
    public final PowerupType getType(){
        return PowerupType.SPEED;
    }

    @Override
    public final void apply(Pawn player){
        TwiddleGame.getAudio().playSound("audio/Powerup.mp3");
        player.speed += 25f;
        player.moves++;
    }
}
