/*
 * Home-screen critter that plays a one-shot idle sequence and then launches a separate walker that
 * accelerates off to x 1920. Every ten seconds, RockCritterReset hides the walker, moves it back
 * to its start and zeroes the shared elapsed clock, which restarts the sequence. The critter acts
 * and draws its walker itself, and the walker reads walkAnim and elapsed from it.
 */
package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.math.Interpolation;
import com.elrarix.twiddle.core.TwiddleGame;

public final class RockCritter extends Actor {
    private final Animation idleAnim;
    final Actor walker;
    final Animation walkAnim;

    float elapsed = 0.0f;

    public RockCritter() {
        TextureRegion[] frames = TwiddleGame.getGameAssets().homeScreenRegion("animrockcritter").split(180, 180)[0];
        TextureRegion[] walkFrames = TwiddleGame.getGameAssets().homeScreenRegion("animrockcritterwalk").split(128, 128)[0];

        // Fifteen frames at 0.25 s give a 3.75 s sequence; it isn't set to loop, and draw holds
        // frame 0 once it has played through.
        idleAnim = new Animation(0.25f, frames[0], frames[0], frames[0], frames[1], frames[1], frames[1],
        frames[2], frames[3], frames[2], frames[3], frames[2], frames[3],
        frames[4], frames[6], frames[5]);

        walkAnim = new Animation(0.125f, walkFrames[0], walkFrames[1]);
        walkAnim.playMode = PlayMode.LOOP;

        walker = new CritterWalker(this);
        walker.visible = false;
        walker.setPosition(1624.0f, 216.0f);

        setPosition(1572.0f, 216.0f);

        // Update loop to make it walk about
        addAction(Actions.repeat(
                -1,
                Actions.delay(10.0f,
                        new RockCritterReset(this)
                )
            )
        );
    }

    @Override
    public final void act(float delta) {
        super.act(delta);

        walker.act(delta);

        elapsed += delta;

        // Frame index 13 is reached at elapsed 3.25 s. The visible check means the move is added
        // only once per cycle, not on every frame after that.
        if (!walker.visible && idleAnim.getKeyFrameIndex(elapsed) > 12) {
            walker.visible = true;
            walker.addAction(Actions.moveTo(1920.0f, 216.0f, 1.0f, Interpolation.exp5In));
        }
    }

    @Override
    public final void draw(final Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        // With elapsed 4.0, this gives frame 16, past the last index of 14, so frame 0 is drawn.
        int frame = (int)(elapsed / idleAnim.frameDuration);

        // Hold the first frame once the idle animation has played through
        boolean idle = idleAnim.keyFrames.length - 1 < frame;

        TextureRegion region = idle ? idleAnim.keyFrames[0] : idleAnim.getKeyFrame(elapsed);

        batch.draw(region, x, y);

        // Drawn after the critter so the walker appears on top of it.
        walker.draw(batch, parentAlpha);
    }
}
