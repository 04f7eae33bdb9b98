/*
 * Plays the dialog swoosh sound once. It then returns true at once, so the enclosing sequence
 * moves on to the dialog's move animation without waiting for the sound.
 */
package com.elrarix.twiddle.core.popup;

import com.elrarix.twiddle.core.TwiddleGame;

/** Just play the dialog swoosh sound. */
final class SwooshSoundAction extends com.badlogic.gdx.scenes.scene2d.Action {
    final DialogSequenceAction owner;

    SwooshSoundAction(DialogSequenceAction owner) {
        this.owner = owner;
    }

    @Override public final boolean act(float delta) {
        TwiddleGame.getAudio().playSound("audio/dialogswoosh.mp3");
        return true;
    }
}
