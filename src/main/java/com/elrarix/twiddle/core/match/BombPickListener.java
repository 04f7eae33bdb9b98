package com.elrarix.twiddle.core.match;

import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class BombPickListener extends DeferredActionListener {

    final ChooseBombScreen screen;

    final Species bomb;


    BombPickListener(final ChooseBombScreen _screen, final Species _bomb) {
        screen = _screen;
        bomb = _bomb;
    }

    /**
     * Opens the name dialog for the species this listener was built with, through the screen's
     * dialogQueue.
     */
    @Override
    protected final void onTriggered() {
        screen.dialogQueue.enqueue(NameDialogs.createNameDialog(screen.game, bomb));
    }
}
