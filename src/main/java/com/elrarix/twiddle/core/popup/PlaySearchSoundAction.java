package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.h.a.a_2;
import com.elrarix.twiddle.core.TwiddleGame;

final class PlaySearchSoundAction extends a_2
{
    PlaySearchSoundAction(MatchDialog matchDialog)
    {
        matchmaking = matchDialog;
    }

    /**
     * Plays the searching sound each time it runs and always reports true.
     */
    @Override
    public final boolean a(float delta)
    {
        TwiddleGame.getAudio().playSound("audio/searching.mp3");
        return true;
    }

    final MatchDialog matchmaking;
}
