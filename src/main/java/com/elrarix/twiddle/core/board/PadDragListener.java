/*
 * Turns pan gestures anywhere on the pad into at most one set direction flag, chosen by the larger
 * axis of the pan delta. Flags stay set between pans and are cleared on touch up unless a click is
 * pending.
 */
package com.elrarix.twiddle.core.board;

final class PadDragListener extends com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener {
    final SwipePad pad;

    PadDragListener(SwipePad pad) {
        this.pad = pad;
    }

    @Override
    public final void pan(float x, float y) {
        // Small pans are ignored: with deltas of 10 or less on both axes the flags keep their old
        // values. Example: x 12, y -5 sets right; x 3, y 8 changes nothing.
        float minDragDist = 10;
        float addx = Math.abs(x);
        float addy = Math.abs(y);
        if (addx > minDragDist || addy > minDragDist) {
            // When both axes are equal, the vertical branch wins.
            if (addx > addy) {
                pad.up = false;
                pad.down = false;
                if (x > 0) {
                    pad.left = false;
                    pad.right = true;
                } else {
                    pad.right = false;
                    pad.left = true;
                }
            } else {
                pad.left = false;
                pad.right = false;
                // Positive y sets down, which Pawn.moveWithInput turns into a row increase.
                if (y > 0) {
                    pad.up = false;
                    pad.down = true;
                } else {
                    pad.down = false;
                    pad.up = true;
                }
            }
        }
    }

    @Override
    public final void touchUp() {
        // A pending click keeps the current direction.
        if (!pad.clicked) {
            pad.left = false;
            pad.right = false;
            pad.down = false;
            pad.up = false;
        }
    }
}
