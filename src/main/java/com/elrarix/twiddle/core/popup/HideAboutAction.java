package com.elrarix.twiddle.core.popup;

import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class HideAboutAction extends DeferredActionListener
{
    HideAboutAction(AboutScreen screen)
    {
        aboutScreen = screen;
    }

    @Override
    protected final void onTriggered()
    {
        // Plays the hide slide, then the trailing action chained after it.
        aboutScreen.a(com.badlogic.gdx.h.a.a.a_2.a(aboutScreen.hideSequence(), com.badlogic.gdx.h.a.a.a_2.a()));
    }

    final AboutScreen aboutScreen;
}
