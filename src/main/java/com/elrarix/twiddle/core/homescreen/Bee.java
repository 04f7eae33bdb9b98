/*
 * Home-screen actor that flaps a two-frame looping animation and hops at random within a square
 * around its origin. Each pass of the endless loop waits one second and moves to the pending
 * target in a quarter second. BeeWander then rerolls that same MoveToAction's target, so one move
 * action is reused forever.
 */
package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.math.MathUtils;
import com.elrarix.twiddle.core.TwiddleGame;

public final class Bee extends Actor {
    private final Animation anim;

    private float elapsed = 0;

    public Bee(float xOrigin, float yOrigin, final float randomRange) {
        // Takes the first row of 48-pixel cells, which must hold at least two frames.
        TextureRegion[] frames = TwiddleGame.getGameAssets().homeScreenRegion("bees").split(48, 48)[0];

        anim = new Animation(0.25f, frames[0], frames[1]);
        anim.playMode = PlayMode.LOOP;

        setPosition(randomOffset(randomRange) + xOrigin, randomOffset(randomRange) + yOrigin);

        // Seeded with a first random target; BeeWander overwrites its position after every move.
        final MoveToAction motion = Actions.moveTo(randomOffset(randomRange) + xOrigin, randomOffset(randomRange) + yOrigin, 0.25f, null);

        addAction(
                Actions.repeat(
                        -1,
                        Actions.sequence(
                                Actions.delay(1.0f),
                                motion,
                                new BeeWander(this, motion, xOrigin, randomRange, yOrigin)
                        )
                )
        );
    }

    /**
     * Uniform in [-range/2, range/2]; for range 40, a draw of 30 gives 30 - 20 = 10.
     */
    static float randomOffset(final float randomRange) {
        return MathUtils.random(0.0f, randomRange) - randomRange / 2.0f;
    }

    @Override
    public final void act(float delta) {
        super.act(delta);

        elapsed += delta;
    }

    @Override
    public final void draw(final Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        TextureRegion frame = anim.getKeyFrame(elapsed);

        // x and y are treated as the sprite's centre, so half the frame size is subtracted before
        // drawing.
        batch.draw(
                frame,
                x - frame.regionWidth / 2,
                y - frame.regionHeight / 2,
                0.0f, 0.0f,
                frame.regionWidth,
                frame.regionHeight,
                scaleX,
                scaleY,
                rotation);
    }
}
