/*
 * When the deferred listener fires, it passes the held species to the Facebook win-sharing call.
 * Despite the field's name, that field holds a Species, not a dialog.
 */
package com.elrarix.twiddle.core.popup;

import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

/**
 * Hands the species to the Facebook integration.
 */
final class ShowDialogAction extends DeferredActionListener {
    final Species dialog;

    ShowDialogAction(Species dialog) {
        this.dialog = dialog;
    }

    @Override protected final void onTriggered() {
        TwiddleGame.facebook.shareWin(dialog);
    }
}
