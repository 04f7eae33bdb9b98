/*
 * Undoes WatermarkFadeStep's changes once the share work ends: input goes back to the stage, the
 * watermark and throbber are removed, and the buttons show again.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.Gdx;
import com.elrarix.twiddle.core.startup.ThrobberOverlay;

final class RestoreInputTask implements Runnable {
    final WatermarkDelayAction parent;
    final ThrobberOverlay dialog;

    RestoreInputTask(WatermarkDelayAction parent, ThrobberOverlay dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Gdx.input.setInputProcessor(parent.parent.screen.stage);
        parent.watermark.remove();
        parent.parent.button.visible = true;
        parent.parent.screen.homeButton.visible = true;
        // The play-next button can be null, so it is guarded here just as it was when hidden.
        if (parent.parent.screen.playNextButton != null)
            parent.parent.screen.playNextButton.visible = true;
        dialog.remove();
    }
}
