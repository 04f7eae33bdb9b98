/*
 * Gesture listener on the pad's button that sets the pad's clicked flag on touch up. The flag
 * stays set until SwipePad.consumeClicked clears it, and while set, PadDragListener's touchUp
 * leaves the direction flags alone.
 */
package com.elrarix.twiddle.core.board;

final class PadClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener {
    final SwipePad pad;

    PadClickListener(SwipePad pad) {
        this.pad = pad;
    }

    @Override
    public final void touchUp() {
        pad.clicked = true;
    }
}
