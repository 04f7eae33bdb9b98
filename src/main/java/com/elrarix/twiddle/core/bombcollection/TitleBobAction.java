package com.elrarix.twiddle.core.bombcollection;

/**
 * One-shot action that eases the title down to its resting y of BACKGROUND_SIZE height plus 12.
 */
final class TitleBobAction extends com.badlogic.gdx.h.a.a_2 {
    final BombCollectionScreen screen;

    TitleBobAction(BombCollectionScreen screen) {this.screen = screen;}

    @Override
    public final boolean a(float delta) {
        screen.titleGroup.a(com.badlogic.gdx.h.a.a.a_2.a(screen.titleGroup.i, BombCollectionScreen.BACKGROUND_SIZE.e + 12, 0.5f, com.badlogic.gdx.math.d.I));
        // Returning true ends the action after this single call.
        return true;
    }
}
