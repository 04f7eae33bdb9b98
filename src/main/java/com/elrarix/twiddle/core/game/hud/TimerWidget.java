/*
 * Countdown bar for a 90 s round: while running is true, each act frame subtracts delta from
 * timeLeft, narrows the bar, fades in end-state overlays during the second half, and plays a tick
 * sound once under 8 s and a time-up sound once at zero. The widget drops in from the top after 2
 * s.
 */
package com.elrarix.twiddle.core.game.hud;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.elrarix.twiddle.core.TwiddleGame;

public final class TimerWidget extends Group {

    private final Image timerBg;
    private final Image timerProgress;
    private final Image progressEnd;
    private final Image iconEnd;

    private final float totalTime;

    public float timeLeft;
    public boolean running = false;
    private boolean tickWarned = false;
    private boolean timeUpPlayed = false;

    public TimerWidget() {
        totalTime = 90f;
        timeLeft = totalTime;

        timerBg = new Image(TwiddleGame.getGameAssets().atlasRegion("timerBG"));
        timerBg.setPosition(86, 48);
        this.addActor(timerBg);

        timerProgress = new Image(TwiddleGame.getGameAssets().atlasRegion("timerProgress"));
        timerProgress.setPosition(86, 48);
        this.addActor(timerProgress);

        progressEnd = new Image(TwiddleGame.getGameAssets().atlasRegion("timerProgressEnd"));
        progressEnd.setPosition(86, 48);
        progressEnd.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha(0, 0, null));
        this.addActor(progressEnd);

        Image timerBar = new Image(TwiddleGame.getGameAssets().atlasRegion("timerBar"));
        this.addActor(timerBar);

        Image icon = new Image(TwiddleGame.getGameAssets().atlasRegion("timerIcon"));
        icon.setPosition(10, 25);
        this.addActor(icon);

        iconEnd = new Image(TwiddleGame.getGameAssets().atlasRegion("timerIconEnd"));
        iconEnd.setPosition(10, 25);
        iconEnd.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha(0, 0, null));
        this.addActor(iconEnd);

        this.setPosition(35, 1080);
        this.setOrigin(icon.width / 2, icon.height /2);
        this.setSize(icon.width, icon.height);
        this.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(2.00f,
                com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(35, 930, 0.5f, com.badlogic.gdx.math.Interpolation.bounceOut)));
    }

    @Override
    public final void act(float delta) {
        // Children act inside super.act, so the zero-length alpha actions added below take effect
        // on the next frame.
        super.act(delta);

        if(running) {

            if(timeLeft > 0) {
                timeLeft -= delta;

                float progressPct = timeLeft / totalTime;
                // Width scales with the fraction left, e.g. 45 s of 90 gives 336 * 0.5 = 168 px;
                // height stays 24.
                float progressWidth = 336 * progressPct;
                float alpha;

                //Let the end show if we are over half done
                if(progressPct > 0.5) alpha = 1.0f;
                else alpha = progressPct * 2;

                // Overlay opacity is 1 minus alpha: hidden for the first half, then rising
                // linearly, e.g. 22.5 s left gives pct 0.25, alpha 0.5, overlay 0.5.
                progressEnd.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha(1 - alpha, 0, null));
                iconEnd.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha(1 - alpha, 0, null));
                progressEnd.setSize(progressWidth, 24);
                timerProgress.setSize(progressWidth, 24);

                // tickWarned keeps this to one play: it fires on the first frame timeLeft drops
                // below 8.
                if(timeLeft < 8 && !tickWarned) {
                    tickWarned = true;
                    TwiddleGame.getAudio().playSound("audio/ticknotime.mp3");
                }
            }
        }

        // Checked outside the running block, so it fires on the first frame timeLeft is at or
        // below zero whether or not running; timeUpPlayed keeps it to once.
        if(timeLeft <= 0 && !timeUpPlayed) {
            timeUpPlayed = true;
            TwiddleGame.getAudio().playSound("audio/timeup.mp3");
        }
    }
}
