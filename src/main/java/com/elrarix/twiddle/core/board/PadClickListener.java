package com.elrarix.twiddle.core.board;

final class PadClickListener extends com.badlogic.gdx.h.a.c.a_2 {
    final SwipePad pad;

    PadClickListener(SwipePad pad) {
        this.pad = pad;
    }

    /**
     * Sets the flag that SwipePad.consumeClicked reads and clears.
     */
    @Override
    public final void b() {
        pad.clicked = true;
    }
}
