package com.elrarix.twiddle.core.actions;

import com.badlogic.gdx.h.a.b_2;
import com.badlogic.gdx.math.r;
import com.elrarix.twiddle.core.TwiddleGame;

/**
 * Touch down passes 0.95, 0.95, 0.1 to the target. Touch up, pan and fling all pass the same 1.0,
 * 1.0, 0.3 values, so the target returns to one state however the gesture ends.
 */
public final class ButtonFeedbackListener extends com.badlogic.gdx.h.a.c.a_2 {
    private final b_2 target;

    public ButtonFeedbackListener(b_2 target) {
        this.target = target;
    }

    @Override
    public final void a() {
        TwiddleGame.logDebug("TOUCH DOWN");
        target.a(com.badlogic.gdx.h.a.a.a_2.c(0.95f, 0.95f, 0.1f, com.badlogic.gdx.math.d.a));
        // The click path is looked up on every touch down.
        TwiddleGame.getAudio().b("audio/buttonClick.mp3");
    }

    @Override
    public final void b() {
        TwiddleGame.logDebug("TOUCH UP");
        target.a(com.badlogic.gdx.h.a.a.a_2.c(1.0f, 1.0f, 0.3f, new r(5.0f)));
    }

    @Override
    public final void a(float x, float y) {
        TwiddleGame.logDebug("Pan");
        target.a(com.badlogic.gdx.h.a.a.a_2.c(1.0f, 1.0f, 0.3f, new r(5.0f)));
    }

    @Override
    public final void b(float velocityX, float velocityY) {
        TwiddleGame.logDebug("Fling");
        target.a(com.badlogic.gdx.h.a.a.a_2.c(1.0f, 1.0f, 0.3f, new r(5.0f)));
    }
}
