/*
 * Home-screen butterfly actor that flies in from one edge to a fixed perch and waits there. It
 * then flies off the far edge and is snapped back to its spawn point to repeat the loop. Three
 * factories each pick one perch, scale and direction from parallel arrays. The paused flag,
 * cleared by ButterflyResume, stops the wing animation clock. draw flips the shared frames to
 * match the direction of travel.
 */
package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.math.MathUtils;
import com.elrarix.twiddle.core.TwiddleGame;

public final class Butterfly extends Actor {

    /**
     * Index i across these three arrays describes one perch: its x, its y and its scale.
     */
    private static final float[] xPositions = { 285, 1391, 310 };
    private static final float[] yPositions = { 500, 663, 810 };
    private static final float[] scales = { 1.0f, 0.65f, 0.45f };

    private final Animation anim;

    private final boolean fromRight;

    private final float bobHeight = 20;

    /**
     * Seconds per pixel, equal to 1/96, or 96 pixels a second; reaching x 285 from the left takes
     * 285/96, about 2.97 s.
     */
    private final float speed = 0.010416667f;

    private float time = 0;

    boolean paused = false;

    private Butterfly(float x, float y, float scale, boolean fromRight) {
        // Picks one of three rows of 72-pixel cells at random, so butterflies can use different
        // sprite rows.
        TextureRegion[] frames = TwiddleGame.getGameAssets().homeScreenRegion("butterflies").split(72, 72)[MathUtils.random(0, 2)];

        // Frames run 0,1,2,1,0 at 0.125 s each, so the wings open and close over 0.625 s.
        anim = new Animation(0.125f, frames[0], frames[1], frames[2], frames[1], frames[0]);
        anim.playMode = PlayMode.LOOP;

        // Spawns one frame width past the left edge at -72, or at 2616 on the right.
        setX(fromRight ? 2616.0f : -72.0f);
        setY(y);
        setScale(scale);

        setSize(72.0f, 72.0f);

        this.fromRight = fromRight;

        setZIndex(Integer.MAX_VALUE);

        // The inbound leg's duration uses x for the distance from the left, or 1920 - x from the
        // right; the center perch at 1391 takes about 14.5 s. The final zero-duration move snaps
        // it to -width or 1920 + 624 + width, which is its spawn x (-72 or 2616), before the next
        // random 2 to 5 s delay.
        addAction(Actions.repeat(-1,
        Actions.sequence(Actions.delay(MathUtils.random(2.0f, 5.0f)),
        Actions.moveTo(x, y, ((fromRight ? (1920 - x) : x) * speed), null),
        new ButterflyPause(this),
        Actions.delay(5.0f),
        new ButterflyResume(this),
        Actions.moveTo(fromRight ? -72.0f : 1920.0f, y, ((1920 - x) * speed), null),
        Actions.moveTo(
                fromRight ? (1920 + 624 + width) : -width, y,
                0.0f, null)
        )
        )
        );
    }

    public static Butterfly spawnFromRight() {
        // Only this factory spawns from the right, using the top perch and the smallest scale.
        return new Butterfly(xPositions[2], yPositions[2], scales[2], true);
    }

    public static Butterfly spawnLeft() {
        return new Butterfly(xPositions[0], yPositions[0], scales[0], false);
    }

    public static Butterfly spawnCenter() {
        return new Butterfly(xPositions[1], yPositions[1], scales[1], false);
    }

    @Override
    public final void act(final float delta) {
        super.act(delta);

        // While paused, the animation clock stops, freezing the wings on their current frame.
        if (!paused) {
            time += delta;
        }
    }

    @Override
    public final void draw(final Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        TextureRegion frame = anim.getKeyFrame(time);

        // Frames are shared, so flip them to face the direction of travel
        if (fromRight && !frame.isFlipX()) {
            // Flipping changes the shared region itself, so the check runs on every draw rather
            // than once.
            frame.flip(true, false);
        } else if (!fromRight && frame.isFlipX()) {
            frame.flip(true, false);
        }

        // x and y mark the centre; with origin 0,0, scale and rotation pivot on the frame's
        // bottom-left corner.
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
