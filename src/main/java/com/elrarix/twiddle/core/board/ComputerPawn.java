/*
 * Pawn whose target and current cell are set from outside rather than from keys or swipes. Each
 * frame it updates its frame through Pawn.act, snaps onto the target if within one frame's travel,
 * otherwise steps toward it, and when idle re-centers on its current cell. createAt builds the
 * same looping animation and dead frame as Pawn.create but returns this subclass.
 */
package com.elrarix.twiddle.core.board;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.creature.Variant;

public final class ComputerPawn extends Pawn {

    private ComputerPawn(Cell cell, TextureRegion buffFrame) {
        super(cell, buffFrame);
    }

    public static ComputerPawn createAt(Species pieceDef, Cell cell) {
        Variant variant = pieceDef.variant;
        TextureRegion[][] regions = TwiddleGame.getGameAssets().atlasRegion(variant.code).split(108, 108);
        TextureRegion[] frames = regions[variant.index];

        ComputerPawn pawn = new ComputerPawn(cell, frames[0]);
        pawn.pieceDef = pieceDef;
        pawn.animation = new Animation(0.150f, frames);
        pawn.animation.playMode = com.badlogic.gdx.graphics.g2d.Animation.PlayMode.LOOP;
        pawn.idleFrame = frames[0];
        pawn.deadFrame = frameFor(variant);

        return pawn;
    }

    @Override
    public final void act(float delta) {
        // Pawn.act returns early once stopped, but only the frame choice is skipped; the snapping
        // and moving below still run.
        super.act(delta);
        // Snapping runs before moving, so a pawn that arrives this frame clears its target and
        // moveTowardTarget does nothing instead of overshooting.
        snapToTarget(delta);
        moveTowardTarget(delta);
        if (targetCell == null) {
            centerAt(currentCell.getPixelX(), currentCell.getPixelY());
        }
    }

    /**
     * Changes only the logical cell; the visible position follows on the next act in which no
     * target is set.
     */
    public final void setCurrentCell(Cell c) {
        currentCell = c;
    }

    @Override
    public final void setTarget(Cell target) {
        targetCell = target;
    }

}
