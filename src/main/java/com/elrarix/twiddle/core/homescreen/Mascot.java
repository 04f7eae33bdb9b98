/*
 * Home-screen mascot group that patrols left and right while breathing. It draws itself from one
 * of four two-frame animations, chosen by mood and the blinking flag. An action chain on the
 * invisible body actor drives everything: it moves the body, while small instant actions flip the
 * blinking flag and mood between steps. draw reads the body's position, size and scale each frame
 * to place the shadow and the chosen frame.
 */
package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.math.Interpolation;
import com.elrarix.twiddle.core.TwiddleGame;

public final class Mascot extends Group {
    /**
     * Holds the position, size and scale that the actions change; the group's draw renders frames
     * using these values.
     */
    private final Actor body = new Actor();
    private final Image shadow = TwiddleGame.getGameAssets().createImage("bnshadow");

    private final Animation idleAnim;
    private final Animation happyAnim;
    private final Animation blinkAnim;
    private final Animation blinkHappyAnim;

    private float time = 0;

    boolean blinking = false;
    /**
     * Read in draw: IDLE and HAPPY animate, and any other mood holds a still first frame.
     */
    int mood = MascotMood.IDLE;

    public Mascot() {
        // Needs at least six 256-pixel cells in the first row: idle uses 0 and 1, happy 0 and 2,
        // blink 3 and 4, blink-happy 3 and 5.
        TextureRegion[] frames = TwiddleGame.getGameAssets().homeScreenRegion("fbBNhighres").split(256, 256)[0];

        idleAnim = new Animation(0.25f, frames[0], frames[1]);
        idleAnim.playMode = PlayMode.LOOP;

        happyAnim = new Animation(0.25f, frames[0], frames[2]);
        happyAnim.playMode = PlayMode.LOOP;

        blinkAnim = new Animation(0.25f, frames[3], frames[4]);
        blinkAnim.playMode = PlayMode.LOOP;

        blinkHappyAnim = new Animation(0.25f, frames[3], frames[5]);
        blinkHappyAnim.playMode = PlayMode.LOOP;

        // Drawn at 181.5 pixels, about 0.71 of the 256-pixel source cell.
        body.setSize(181.5f, 181.5f);

        shadow.setScale(0.75f);

        body.setPosition(2362.5f, 430.0f);
        // Two loops run in parallel: a one-second vertical stretch to 103% and back, and the
        // patrol. Each patrol leg is ten 1.5 s steps of 39.85 pixels, 398.5 in all, taking it from
        // 2362.5 to 1964 and back. Every step is followed by 5.5 s in the mood set by the still
        // action, then 0.5 s happy, then idle. That makes each leg 75 s, and the return leg runs
        // with blinking set.
        body.addAction(
            Actions.parallel(
                Actions.repeat(
                    -1,
                    Actions.sequence(Actions.scaleTo(1.0f, 1.03f, 1.0f, Interpolation.fade),
                        Actions.scaleTo(1.0f, 1.0f, 1.0f, Interpolation.fade))
                ),
                Actions.repeat(
                    -1,
                    Actions.sequence(
                        new OpenEyesAction(this),
                        Actions.repeat(10,
                            Actions.sequence(
                                Actions.moveBy(-39.85f, 0.0f, 1.5f, null),
                                new SetMoodStillAction(this),
                                Actions.delay(5.5f),
                                new SetMoodHappyAction(this),
                                Actions.delay(0.5f),
                                new SetMoodIdleAction(this)
                                )
                            ),
                        new BlinkAction(this),
                        Actions.repeat(10,
                            Actions.sequence(
                                Actions.moveBy(39.85f, 0.0f, 1.5f, null),
                                new SetMoodStillAgainAction(this),
                                Actions.delay(5.5f),
                                new SetMoodHappyAgainAction(this),
                                Actions.delay(0.5f),
                                new SetMoodIdleAgainAction(this))
                            )
                        )
                    )
                )
            );

        addActor(body);
    }

    @Override
    public final void act(float delta) {
        super.act(delta);

        time += delta;
    }

    @Override
    public final void draw(final Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);


        shadow.setPosition(body.x - shadow.width / 4, body.y - 60);
        // Drawn before the mascot frame so it sits underneath.
        shadow.draw(batch, parentAlpha);

        // Any mood other than IDLE or HAPPY samples time 0, freezing on the first frame of the
        // idle or blink animation.
        TextureRegion frame = mood == MascotMood.IDLE ? (blinking ? blinkAnim : idleAnim).getKeyFrame(time) :
            mood == MascotMood.HAPPY ? (blinking ? blinkHappyAnim : happyAnim).getKeyFrame(time) :
                (blinking ? blinkAnim : idleAnim).getKeyFrame(0.0f);

        // Origin 0,0 makes the breathing scale grow upward from the body's bottom edge.
        batch.draw(frame, body.x, body.y, 0.0f, 0.0f, body.width, body.height, body.scaleX, body.scaleY, body.rotation);
    }
}
