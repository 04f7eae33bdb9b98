/*
 * Draws the rock critter's walking animation at this actor's own position, using the owner's walk
 * animation and elapsed time; it draws nothing while hidden.
 */
package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

final class CritterWalker extends Actor {
    final RockCritter owner;

    CritterWalker(RockCritter owner) {
        this.owner = owner;
    }

    @Override
    public final void draw(final Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        if (visible) {
            TextureRegion frame = owner.walkAnim.getKeyFrame(owner.elapsed);

            batch.draw(frame, x, y);
        }
    }
}
