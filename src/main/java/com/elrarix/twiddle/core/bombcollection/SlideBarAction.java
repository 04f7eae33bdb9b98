/*
 * One-shot stage action, started 0.25 s after the screen opens, that drops the coins bar from
 * above the stage to y 888 over 0.6 s with a bounce.
 */
package com.elrarix.twiddle.core.bombcollection;

final class SlideBarAction extends com.badlogic.gdx.scenes.scene2d.Action {
    final BombCollectionScreen screen;

    SlideBarAction(BombCollectionScreen screen) {this.screen = screen;}

    @Override
    public final boolean act(float delta) {
        screen.coinsGroup.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(
                screen.coinsGroup.x,
                BombCollectionScreen.BACKGROUND_SIZE.y,
                0.6f,
                com.badlogic.gdx.math.Interpolation.bounceOut));
        // True ends it at once; the move keeps running on coinsGroup.
        return true;
    }
}
