package com.elrarix.twiddle.core.actions.tutorial;

import com.badlogic.gdx.h.a.b.aa;
import com.badlogic.gdx.h.a.b.ap;
import com.badlogic.gdx.h.a.b.aw;
import com.badlogic.gdx.h.a.b.f;
import com.badlogic.gdx.h.a.b.j;
import com.badlogic.gdx.h.a.b.m;
import com.badlogic.gdx.h.a.b.n;
import com.badlogic.gdx.h.a.b_2;
import com.badlogic.gdx.utils.bk;
import com.elrarix.twiddle.core.TwiddleGame;

/**
 * Built only through show(), which adds it to the stage and then passes the stage to window.b.
 */
public final class TutorialDialog extends b_2 {
    final DismissListener listener;
    public final f window;

    private TutorialDialog(String text, DismissListener listener) {
        this.listener = listener;

        j box = TwiddleGame.getGameAssets().b("tutorialBox");
        box.a(bk.stretch);

        aw boxStyle = new aw(TwiddleGame.getFont(32),
            com.badlogic.gdx.graphics.b.c, box.t);

        // The window starts with empty text. The shown text lives in a separate label added through
        // window.v.
        window = new f("", boxStyle);

        m dialogLabel = new m(text,
            new n(TwiddleGame.getFont(48), com.badlogic.gdx.graphics.b.c));
        dialogLabel.d(1);
        window.v.d(dialogLabel);

        aa table = window;
        // One 24.0 value is shared by L, M, N and O.
        ap padding = new ap(24.0F);
        table.L = padding;
        table.M = padding;
        table.N = padding;
        table.O = padding;
        table.K = true;

        // Queues a DismissAction after a 2.0 value, followed by a_2.a(). The listener is notified
        // from that action.
        a(com.badlogic.gdx.h.a.a.a_2.a(com.badlogic.gdx.h.a.a.a_2.a(2.0F, new DismissAction(this)), com.badlogic.gdx.h.a.a.a_2.a()));
    }

    public static TutorialDialog show(com.badlogic.gdx.h.a.j stage, String text, DismissListener listener) {
        TutorialDialog dialog = new TutorialDialog(text, listener);
        stage.a(dialog);
        // Runs only after the dialog itself has been added to the stage.
        dialog.window.b(stage);

        return dialog;
    }
}
