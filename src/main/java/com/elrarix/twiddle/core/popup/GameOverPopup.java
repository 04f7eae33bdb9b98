/*
 * Plays the win sound when the deferred listener fires. It builds and shows no dialog itself.
 */
package com.elrarix.twiddle.core.popup;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

/**
 * Play the 'you win' sound.
 */
public final class GameOverPopup extends DeferredActionListener {

    @Override protected final void onTriggered() {
        TwiddleGame.getAudio().playSound("audio/gameoverwinanddialogsrewards.mp3");
    }
}
