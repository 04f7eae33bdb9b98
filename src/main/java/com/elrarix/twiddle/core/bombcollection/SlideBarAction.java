package com.elrarix.twiddle.core.bombcollection;

/**
 * One-shot action that eases the coin bar down to BACKGROUND_SIZE height over 0.6 s.
 */
final class SlideBarAction extends com.badlogic.gdx.h.a.a_2 {
    final BombCollectionScreen screen;

    SlideBarAction(BombCollectionScreen screen) {this.screen = screen;}

    @Override
    public final boolean a(float delta) {
        screen.coinsGroup.a(com.badlogic.gdx.h.a.a.a_2.a(
                screen.coinsGroup.i,
                BombCollectionScreen.BACKGROUND_SIZE.e,
                0.6f,
                com.badlogic.gdx.math.d.I));
        return true;
    }
}
