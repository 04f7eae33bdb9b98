/*
 * Base for board pickups: a 108 by 108 tile bound to the cell it lies on, where each subclass
 * reports its type and changes a pawn in apply. create maps a PowerupType to the matching
 * subclass.
 */
package com.elrarix.twiddle.core.powerup;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.elrarix.twiddle.core.board.BaseTile;
import com.elrarix.twiddle.core.board.Cell;
import com.elrarix.twiddle.core.board.Pawn;

public abstract class Powerup extends BaseTile {

    public final Cell location;

    public Powerup(TextureRegion region, Cell location) {
        super(region, 108f, 108f);
        this.location = location;
    }

    /**
     * NONE has no subclass and ends at the IllegalArgumentException; a null type throws
     * NullPointerException in the switch.
     */
    public static Powerup create(PowerupType type, Cell location){
        switch (type){
            case BOMB:
                return new BombPowerup(location);
            case FLAME:
                return new FlamePowerup(location);
            case SPEED:
                return new SpeedPowerup(location);
        }
        throw new IllegalArgumentException("Unknown type " + type);
    }

    public abstract PowerupType getType();

    public abstract void apply(Pawn player);
}
