package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.h.a.a.a_2;
import com.badlogic.gdx.h.a.b_2;
import com.badlogic.gdx.math.Interpolation;
import com.elrarix.twiddle.core.TwiddleGame;

/**
 * A critter that plays a fixed idle sequence, then sends its walker towards x 1920.
 * RockCritterReset brings the walker back.
 */
public final class RockCritter extends b_2 {
    private final Animation idleAnim;
    final b_2 walker;
    final Animation walkAnim;

    float elapsed = 0.0f;

    public RockCritter() {
        TextureRegion[] frames = TwiddleGame.getGameAssets().getRegion("animrockcritter").a(180, 180)[0];
        TextureRegion[] walkFrames = TwiddleGame.getGameAssets().getRegion("animrockcritterwalk").a(128, 128)[0];

        // Fifteen entries. frames[4], frames[6] and frames[5] sit at indices 12 to 14, which is
        // what the 12 in the update compares against.
        idleAnim = new Animation(0.25f, frames[0], frames[0], frames[0], frames[1], frames[1], frames[1],
        frames[2], frames[3], frames[2], frames[3], frames[2], frames[3],
        frames[4], frames[6], frames[5]);

        walkAnim = new Animation(0.125f, walkFrames[0], walkFrames[1]);
        walkAnim.c_3 = c.c;

        walker = new CritterWalker(this);
        walker.g_3 = false;
        // The walker starts 52 to the right of the critter (1624 against 1572), on the same 216
        // line.
        walker.a(1624.0f, 216.0f);

        a(1572.0f, 216.0f);

        // Update loop to make it walk about
        a(a_2.a(
                -1,
                a_2.a(10.0f,
                        new RockCritterReset(this)
                )
            )
        );
    }

    @Override
    public final void a(float delta) {
        super.a(delta);

        walker.a(delta);

        elapsed += delta;

        // Starts the walk only once per cycle, because the flag stays set until RockCritterReset
        // clears it.
        if (!walker.g_3 && idleAnim.b(elapsed) > 12) {
            walker.g_3 = true;
            walker.a(a_2.a(1920.0f, 216.0f, 1.0f, Interpolation.v));
        }
    }

    @Override
    public final void a(final d batch, float parentAlpha) {
        super.a(batch, parentAlpha);

        // Once frame reaches 15, the entry count, idle becomes true and entry 0 is held.
        int frame = (int)(elapsed / idleAnim.b_3);

        // Hold the first frame once the idle animation has played through
        boolean idle = idleAnim.a.length - 1 < frame;

        TextureRegion region = idle ? idleAnim.a[0] : idleAnim.a(elapsed);

        batch.a(region, i, j_3);

        // The walker is drawn by hand here, after the critter.
        walker.a(batch, parentAlpha);
    }
}
