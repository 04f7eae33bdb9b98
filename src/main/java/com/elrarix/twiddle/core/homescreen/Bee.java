package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.h.a.a.a_2;
import com.badlogic.gdx.h.a.a.h;
import com.badlogic.gdx.h.a.b_2;
import com.badlogic.gdx.math.MathUtils;
import com.elrarix.twiddle.core.TwiddleGame;

public final class Bee extends b_2 {
    private final Animation anim;

    private float elapsed = 0;

    /**
     * The start point and the first target are each drawn within randomRange around the origin.
     * BeeWander picks every later target.
     */
    public Bee(float xOrigin, float yOrigin, final float randomRange) {
        TextureRegion[] frames = TwiddleGame.getGameAssets().getRegion("bees").a(48, 48)[0];

        anim = new Animation(0.25f, frames[0], frames[1]);
        anim.c_3 = c.c;

        a(randomOffset(randomRange) + xOrigin, randomOffset(randomRange) + yOrigin);

        // Kept in a local so BeeWander can retarget this same action on each loop.
        final h motion = a_2.a(randomOffset(randomRange) + xOrigin, randomOffset(randomRange) + yOrigin, 0.25f, null);

        a(
                a_2.a(
                        -1,
                        a_2.a(
                                a_2.a(1.0f),
                                motion,
                                new BeeWander(this, motion, xOrigin, randomRange, yOrigin)
                        )
                )
        );
    }

    static float randomOffset(final float randomRange) {
        // Subtracting half the range centres the result on zero. For example, with range 40 a draw
        // of 30 gives 10.
        return MathUtils.a(0.0f, randomRange) - randomRange / 2.0f;
    }

    @Override
    public final void a(float delta) {
        super.a(delta);

        elapsed += delta;
    }

    @Override
    public final void a(final d batch, float parentAlpha) {
        super.a(batch, parentAlpha);

        TextureRegion frame = anim.a(elapsed);

        batch.a(
                frame,
                i - frame.F / 2,
                j_3 - frame.G / 2,
                0.0f, 0.0f,
                frame.F,
                frame.G,
                o,
                p_2,
                q_2);
    }
}
