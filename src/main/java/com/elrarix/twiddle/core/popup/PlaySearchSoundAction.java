package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.elrarix.twiddle.core.TwiddleGame;

/**
 * One-frame action that plays the searching sound and ends at once. The stored dialog is not read.
 */
final class PlaySearchSoundAction extends Action
{
    PlaySearchSoundAction(MatchDialog matchDialog)
    {
        matchmaking = matchDialog;
    }

    @Override
    public final boolean act(float delta)
    {
        TwiddleGame.getAudio().playSound("audio/searching.mp3");
        return true;
    }

    final MatchDialog matchmaking;
}
