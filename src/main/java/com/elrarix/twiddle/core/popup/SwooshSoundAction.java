package com.elrarix.twiddle.core.popup;

import com.elrarix.twiddle.core.TwiddleGame;

/** Just play the dialog swoosh sound. */
final class SwooshSoundAction extends com.badlogic.gdx.h.a.a_2 {
    final DialogSequenceAction owner;

    SwooshSoundAction(DialogSequenceAction owner) {
        this.owner = owner;
    }

    /**
     * Returning true ends the action after one run, so the move that follows starts next.
     */
    @Override public final boolean a(float delta) {
        TwiddleGame.getAudio().b("audio/dialogswoosh.mp3");
        return true;
    }
}
