package com.elrarix.twiddle.core.tutorial;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.ao;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.h.a.b_2;
import com.elrarix.twiddle.core.TwiddleGame;

/**
 * The beckon animation played three times over, each one starting a little later.
 */
public final class BeckonAnimation extends b_2 {
    /**
     * The three copies start staggered. phase2 waits for phase1 to pass 0.5, and phase3 waits for
     * phase2 to pass 1, so at least 1.5s in all.
     */
    private float phase1;
    private float phase2;
    private float phase3;

    private final a_2 animation;

    public BeckonAnimation() {
        // Get the frames.
        ao[] frames = TwiddleGame.getGameAssets().region("animBeckon").a(256, 256)[0];

        // Then the animation.
        animation = new a_2(0.125f, frames[0], frames[1], frames[2], frames[3], frames[4], frames[5], frames[6]);
        animation.c_3 = com.badlogic.gdx.graphics.g2d.c.c;

        // And fix the size.
        c(256f, 256f);
    }

    @Override
    public final void a(float delta) {
        super.a(delta);

        phase1 += delta;
        if (phase1 > 0.5f) {
            phase2 += delta;
            if (phase2 > 1f) {
                phase3 += delta;
            }
        }
    }

    @Override
    public final void a(d batch, float parentAlpha) {
        super.a(batch, parentAlpha);

        // A copy is drawn only once its timer is above zero. All three are drawn at the same
        // position.
        if (phase1 > 0f)
            batch.a(animation.a(phase1), i, j_3);
        if (phase2 > 0f)
            batch.a(animation.a(phase2), i, j_3);
        if (phase3 > 0f)
            batch.a(animation.a(phase3), i, j_3);
    }
}
