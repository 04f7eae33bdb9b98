package com.elrarix.twiddle.core.actions.tutorial;

import com.badlogic.gdx.h.a.a_2;

final class DismissAction extends a_2 {
    final TutorialDialog dialog;

    DismissAction(TutorialDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final boolean a(float delta) {
        // listener may be null. In that case only window.l() is called.
        if (dialog.listener != null)
            dialog.listener.onDismiss();

        dialog.window.l();
        return true;
    }
}
