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
    final com.badlogic.gdx.scenes.scene2d.ui.Button button;

    WatermarkFadeStep(ResultScreen screen, com.badlogic.gdx.scenes.scene2d.ui.Button button) {
        this.screen = screen;
        this.button = button;
    }

    @Override
    protected final void onTriggered() {
        // Disable touches.
        Gdx.input.setInputProcessor(null);

        // Create the watermark.
        com.badlogic.gdx.scenes.scene2d.ui.Image watermark = TwiddleGame.getGameAssets().createImage("ui/fbwatermark.png", Scaling.fit);
        screen.stage.addActor(watermark);

        // Switch the buttons off while the watermark is up.
        button.visible = false;
        screen.homeButton.visible = false;
        // playNextButton may be null, so it is checked. The home button and the passed button are
        // not.
        if (screen.playNextButton != null) {
            screen.playNextButton.visible = false;
        }

        // After a short pause show a throbber and share; once that is done the watermark and the
        // throbber go away and the buttons come back.
        button.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.1f, new WatermarkDelayAction(this, watermark)));
    }
}
