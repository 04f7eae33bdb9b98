/*
 * Scene2d action that ignites its obstacle the first time it acts and returns true, so it finishes
 * at once; Explosion wraps it in a delay so the break starts when the flame front arrives.
 */
package com.elrarix.twiddle.core.board;

final class BoulderBreakAction extends com.badlogic.gdx.scenes.scene2d.Action {
    final Explosion explosion;
    final Obstacle boulder;

    BoulderBreakAction(Explosion explosion, Obstacle boulder) {
        this.explosion = explosion;
        this.boulder = boulder;
    }

    @Override
    public final boolean act(float delta) {
        boulder.ignite();
        return true;
    }
}
