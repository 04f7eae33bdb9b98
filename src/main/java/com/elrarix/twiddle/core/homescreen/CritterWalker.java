package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.h.a.b_2;

/**
 * Draws walk frames only while its flag is set, timed by the owner's elapsed. Resetting that clock
 * therefore also restarts the walk cycle.
 */
final class CritterWalker extends b_2 {
    final RockCritter owner;

    CritterWalker(RockCritter owner) {
        this.owner = owner;
    }

    @Override
    public final void a(final d batch, float parentAlpha) {
        super.a(batch, parentAlpha);

        if (g_3) {
            TextureRegion frame = owner.walkAnim.a(owner.elapsed);

            batch.a(frame, i, j_3);
        }
    }
}
