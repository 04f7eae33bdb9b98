package com.elrarix.twiddle.core.dialogs;

import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class InboxViewTask extends DeferredActionListener {

    final InboxScreen screen;

    InboxViewTask(InboxScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final void onTriggered() {
        screen.a(com.badlogic.gdx.h.a.a.a_2.a(screen.exitSequence(), com.badlogic.gdx.h.a.a.a_2.a()));
    }

}
