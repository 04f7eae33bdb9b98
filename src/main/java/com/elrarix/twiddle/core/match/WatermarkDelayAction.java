/*
 * Runs after WatermarkFadeStep's short delay: it puts a throbber overlay on the stage, then hands
 * a RestoreInputTask to the facebook hook's runOnGlThread.
 */
package com.elrarix.twiddle.core.match;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.startup.ThrobberOverlay;

final class WatermarkDelayAction extends com.badlogic.gdx.scenes.scene2d.Action {
    final WatermarkFadeStep parent;
    final com.badlogic.gdx.scenes.scene2d.ui.Image watermark;

    WatermarkDelayAction(WatermarkFadeStep parent, com.badlogic.gdx.scenes.scene2d.ui.Image watermark) {
        this.parent = parent;
        this.watermark = watermark;
    }

    @Override
    public final boolean act(float delta) {

        // Show a throbber meanwhile.
        final ThrobberOverlay dialog = new ThrobberOverlay();
        parent.screen.stage.addActor(dialog);

        // Restore the screen once the share is done.
        TwiddleGame.facebook.runOnGlThread(new RestoreInputTask(this, dialog));

        // Returning true ends the action at once, so only one overlay is ever added.
        return true;
    }
}
