package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Scaling;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

/**
 * Covers the screen with a watermark and shares. RestoreInputTask undoes each change made here, so
 * keep the two in step.
 */
final class WatermarkFadeStep extends DeferredActionListener {
    final ResultScreen screen;
    final com.badlogic.gdx.h.a.b.a_2 button;

    WatermarkFadeStep(ResultScreen screen, com.badlogic.gdx.h.a.b.a_2 button) {
        this.screen = screen;
        this.button = button;
    }

    @Override
    protected final void onTriggered() {
        // Disable touches.
        Gdx.input.setInputProcessor(null);

        // Create the watermark.
        com.badlogic.gdx.h.a.b.j watermark = TwiddleGame.getGameAssets().createImage("ui/fbwatermark.png", Scaling.fit);
        screen.stage.a(watermark);

        // Switch the buttons off while the watermark is up.
        button.g_3 = false;
        screen.homeButton.g_3 = false;
        // playNextButton may be null, so it is checked. The home button and the passed button are
        // not.
        if (screen.playNextButton != null) {
            screen.playNextButton.g_3 = false;
        }

        // After a short pause show a throbber and share; once that is done the watermark and the
        // throbber go away and the buttons come back.
        button.a(com.badlogic.gdx.h.a.a.a_2.a(0.1f, new WatermarkDelayAction(this, watermark)));
    }
}
