package com.elrarix.twiddle.core.match;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.startup.ThrobberOverlay;

/**
 * Starts the share once the delay set up by WatermarkFadeStep has run.
 */
final class WatermarkDelayAction extends com.badlogic.gdx.h.a.a_2 {
    final WatermarkFadeStep parent;
    final com.badlogic.gdx.h.a.b.j watermark;

    WatermarkDelayAction(WatermarkFadeStep parent, com.badlogic.gdx.h.a.b.j watermark) {
        this.parent = parent;
        this.watermark = watermark;
    }

    @Override
    public final boolean a(float delta) {

        // Show a throbber meanwhile.
        final ThrobberOverlay dialog = new ThrobberOverlay();
        parent.screen.stage.a(dialog);

        // Restore the screen once the share is done.
        TwiddleGame.facebook.runOnGlThread(new RestoreInputTask(this, dialog));

        return true;
    }
}
