package com.elrarix.twiddle.core.game.hud;

import com.badlogic.gdx.h.a.b.j;
import com.badlogic.gdx.h.a.e;
import com.elrarix.twiddle.core.TwiddleGame;

/**
 * Countdown from 90 seconds that only advances while running is true.
 */
public final class TimerWidget extends e {

    private final j timerBg;
    private final j timerProgress;
    private final j progressEnd;
    private final j iconEnd;

    private final float totalTime;

    public float timeLeft;
    public boolean running = false;
    /**
     * These flags keep each warning sound to one play per widget.
     */
    private boolean tickWarned = false;
    private boolean timeUpPlayed = false;

    public TimerWidget() {
        totalTime = 90f;
        timeLeft = totalTime;

        timerBg = new j(TwiddleGame.getGameAssets().c("timerBG"));
        timerBg.a(86, 48);
        this.b(timerBg);

        timerProgress = new j(TwiddleGame.getGameAssets().c("timerProgress"));
        timerProgress.a(86, 48);
        this.b(timerProgress);

        progressEnd = new j(TwiddleGame.getGameAssets().c("timerProgressEnd"));
        progressEnd.a(86, 48);
        progressEnd.a(com.badlogic.gdx.h.a.a.a_2.c(0, 0, null));
        this.b(progressEnd);

        j timerBar = new j(TwiddleGame.getGameAssets().c("timerBar"));
        this.b(timerBar);

        j icon = new j(TwiddleGame.getGameAssets().c("timerIcon"));
        icon.a(10, 25);
        this.b(icon);

        iconEnd = new j(TwiddleGame.getGameAssets().c("timerIconEnd"));
        iconEnd.a(10, 25);
        iconEnd.a(com.badlogic.gdx.h.a.a.a_2.c(0, 0, null));
        this.b(iconEnd);

        this.a(35, 1080);
        this.d(icon.k / 2, icon.l_2 /2);
        this.c(icon.k, icon.l_2);
        this.a(com.badlogic.gdx.h.a.a.a_2.a(2.00f,
                com.badlogic.gdx.h.a.a.a_2.a(35, 930, 0.5f, com.badlogic.gdx.math.d.I)));
    }

    @Override
    public final void a(float delta) {
        super.a(delta);

        if(running) {

            if(timeLeft > 0) {
                // Not clamped, so the last frame can take timeLeft, progressPct and the width
                // below zero.
                timeLeft -= delta;

                float progressPct = timeLeft / totalTime;
                // 336 is the full width. At 45 of 90 seconds left, pct is 0.5 and width is 168.
                float progressWidth = 336 * progressPct;
                float alpha;

                //Let the end show if we are over half done
                if(progressPct > 0.5) alpha = 1.0f;
                else alpha = progressPct * 2;

                // 1 - alpha stays 0 while over half the time is left, then rises to 1. At 30
                // seconds left, alpha is 0.667, giving 0.333.
                progressEnd.a(com.badlogic.gdx.h.a.a.a_2.c(1 - alpha, 0, null));
                iconEnd.a(com.badlogic.gdx.h.a.a.a_2.c(1 - alpha, 0, null));
                progressEnd.c(progressWidth, 24);
                timerProgress.c(progressWidth, 24);

                // Fires once, on the first frame under 8 seconds.
                if(timeLeft < 8 && !tickWarned) {
                    tickWarned = true;
                    TwiddleGame.getAudio().b("audio/ticknotime.mp3");
                }
            }
        }

        // Checked outside the running test, so it still fires once after timeLeft reaches zero
        // even if running was switched off.
        if(timeLeft <= 0 && !timeUpPlayed) {
            timeUpPlayed = true;
            TwiddleGame.getAudio().b("audio/timeup.mp3");
        }
    }
}
