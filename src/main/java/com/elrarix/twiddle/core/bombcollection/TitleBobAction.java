/*
 * One-shot stage action that drops the title panel to y 900 over 0.5 s with a bounce, keeping its
 * x; returning true ends it after one frame.
 */
package com.elrarix.twiddle.core.bombcollection;

final class TitleBobAction extends com.badlogic.gdx.scenes.scene2d.Action {
    final BombCollectionScreen screen;

    TitleBobAction(BombCollectionScreen screen) {this.screen = screen;}

    @Override
    public final boolean act(float delta) {
        screen.titleGroup.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(screen.titleGroup.x, BombCollectionScreen.BACKGROUND_SIZE.y + 12, 0.5f, com.badlogic.gdx.math.Interpolation.bounceOut));
        return true;
    }
}
