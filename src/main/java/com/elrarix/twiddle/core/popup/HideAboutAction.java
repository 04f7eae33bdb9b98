/*
 * Listener that, when triggered, slides the about screen out with its hide sequence and removes it
 * from its parent once the slide ends.
 */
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
        aboutScreen.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(aboutScreen.hideSequence(), com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));
    }

    final AboutScreen aboutScreen;
}
