package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.elrarix.twiddle.core.TwiddleGame;

/**
 * One-frame action that plays the dialog swoosh sound and returns true, so showSequence's slide-in
 * starts in the same frame. The stored dialog is not read.
 */
final class ShowSwooshAction extends Action
{
    ShowSwooshAction(BaseDialog owner)
    {
        dialog = owner;
    }

    @Override
    public final boolean act(float delta)
    {
        TwiddleGame.getAudio().playSound("audio/dialogswoosh.mp3");
        return true;
    }

    final BaseDialog dialog;
}
