package com.elrarix.twiddle.core.actions.tutorial;

import com.badlogic.gdx.scenes.scene2d.Action;

final class DismissAction extends Action {
    final TutorialDialog dialog;

    DismissAction(TutorialDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final boolean act(float delta) {
        // listener may be null. In that case only window.hide() is called.
        if (dialog.listener != null)
            dialog.listener.onDismiss();

        dialog.window.hide();
        return true;
    }
}
