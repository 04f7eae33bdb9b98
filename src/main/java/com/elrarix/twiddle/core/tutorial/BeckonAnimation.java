/*
 * Draws one looping seven-frame beckon animation three times in the same spot, each copy with its
 * own clock, starting the copies one after another so they play out of step.
 */
package com.elrarix.twiddle.core.tutorial;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.elrarix.twiddle.core.TwiddleGame;

/**
 * The beckon animation played three times over, each one starting a little later.
 */
public final class BeckonAnimation extends Actor {
    private float phase1;
    private float phase2;
    private float phase3;

    private final Animation animation;

    public BeckonAnimation() {
        // Get the frames.
        TextureRegion[] frames = TwiddleGame.getGameAssets().homeScreenRegion("animBeckon").split(256, 256)[0];

        // Then the animation.
        animation = new Animation(0.125f, frames[0], frames[1], frames[2], frames[3], frames[4], frames[5], frames[6]);
        animation.playMode = com.badlogic.gdx.graphics.g2d.Animation.PlayMode.LOOP;

        // And fix the size.
        setSize(256f, 256f);
    }

    @Override
    public final void act(float delta) {
        super.act(delta);

        phase1 += delta;
        // phase2 starts once phase1 passes 0.5 s, and phase3 once phase2 passes 1 s, so the third
        // copy begins about 1.5 s in.
        if (phase1 > 0.5f) {
            phase2 += delta;
            if (phase2 > 1f) {
                phase3 += delta;
            }
        }
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        // A clock still at zero has not started, so that copy is skipped.
        if (phase1 > 0f)
            batch.draw(animation.getKeyFrame(phase1), x, y);
        if (phase2 > 0f)
            batch.draw(animation.getKeyFrame(phase2), x, y);
        if (phase3 > 0f)
            batch.draw(animation.getKeyFrame(phase3), x, y);
    }
}
