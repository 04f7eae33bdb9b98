package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.h.a.a_2;
import com.elrarix.twiddle.core.TwiddleGame;

final class ShowSwooshAction extends a_2
{
    ShowSwooshAction(BaseDialog owner)
    {
        dialog = owner;
    }

    @Override
    public final boolean a(float delta)
    {
        TwiddleGame.getAudio().playSound("audio/dialogswoosh.mp3");
        return true;
    }

    final BaseDialog dialog;
}
