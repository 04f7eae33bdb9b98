package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.h.a.a.a_2;
import com.badlogic.gdx.h.a.b.j;
import com.badlogic.gdx.h.a.b_2;
import com.badlogic.gdx.h.a.e;
import com.badlogic.gdx.math.Interpolation;
import com.elrarix.twiddle.core.TwiddleGame;

/**
 * Mascot whose face is chosen on each draw from mood and blinking. The action loop on body drives
 * both.
 */
public final class Mascot extends e {
    private final b_2 body = new b_2();
    private final j shadow = TwiddleGame.getGameAssets().getImage("bnshadow");

    private final Animation idleAnim;
    private final Animation happyAnim;
    private final Animation blinkAnim;
    private final Animation blinkHappyAnim;

    private float time = 0;

    boolean blinking = false;
    /**
     * Starts IDLE with eyes open.
     */
    int mood = MascotMood.IDLE;

    public Mascot() {
        TextureRegion[] frames = TwiddleGame.getGameAssets().getRegion("fbBNhighres").a(256, 256)[0];

        idleAnim = new Animation(0.25f, frames[0], frames[1]);
        idleAnim.c_3 = c.c;

        happyAnim = new Animation(0.25f, frames[0], frames[2]);
        happyAnim.c_3 = c.c;

        blinkAnim = new Animation(0.25f, frames[3], frames[4]);
        blinkAnim.c_3 = c.c;

        blinkHappyAnim = new Animation(0.25f, frames[3], frames[5]);
        blinkHappyAnim.c_3 = c.c;

        body.c(181.5f, 181.5f);

        shadow.f(0.75f);

        body.a(2362.5f, 430.0f);
        // Each half makes ten 39.85 steps, 398.5 each way, so body ends every loop back at 2362.5.
        // Blinking turns on at the midpoint and stays on through the whole second half.
        body.a(
            a_2.b(
                a_2.a(
                    -1,
                    a_2.a(a_2.c(1.0f, 1.03f, 1.0f, Interpolation.b),
                        a_2.c(1.0f, 1.0f, 1.0f, Interpolation.b))
                ),
                a_2.a(
                    -1,
                    a_2.a(
                        new OpenEyesAction(this),
                        a_2.a(10,
                            a_2.a(
                                a_2.b(-39.85f, 0.0f, 1.5f, null),
                                new SetMoodStillAction(this),
                                a_2.a(5.5f),
                                new SetMoodHappyAction(this),
                                a_2.a(0.5f),
                                new SetMoodIdleAction(this)
                                )
                            ),
                        new BlinkAction(this),
                        a_2.a(10,
                            a_2.a(
                                a_2.b(39.85f, 0.0f, 1.5f, null),
                                new SetMoodStillAgainAction(this),
                                a_2.a(5.5f),
                                new SetMoodHappyAgainAction(this),
                                a_2.a(0.5f),
                                new SetMoodIdleAgainAction(this))
                            )
                        )
                    )
                )
            );

        b(body);
    }

    @Override
    public final void a(float delta) {
        super.a(delta);

        time += delta;
    }

    @Override
    public final void a(final d batch, float parentAlpha) {
        super.a(batch, parentAlpha);


        // Repositioned on every draw from body, so the shadow follows it.
        shadow.a(body.i - shadow.k / 4, body.j_3 - 60);
        shadow.a(batch, parentAlpha);

        // Any mood other than IDLE or HAPPY, such as STILL, shows the blink or idle frame at time
        // 0 without advancing.
        TextureRegion frame = mood == MascotMood.IDLE ? (blinking ? blinkAnim : idleAnim).a(time) :
            mood == MascotMood.HAPPY ? (blinking ? blinkHappyAnim : happyAnim).a(time) :
                (blinking ? blinkAnim : idleAnim).a(0.0f);

        // Drawn with body's values rather than the Mascot's own, so body's actions move the face.
        batch.a(frame, body.i, body.j_3, 0.0f, 0.0f, body.k, body.l_2, body.o, body.p_2, body.q_2);
    }
}
