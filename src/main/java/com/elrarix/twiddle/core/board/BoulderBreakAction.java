package com.elrarix.twiddle.core.board;

final class BoulderBreakAction extends com.badlogic.gdx.h.a.a_2 {
    final Explosion explosion;
    final Obstacle boulder;

    BoulderBreakAction(Explosion explosion, Obstacle boulder) {
        this.explosion = explosion;
        this.boulder = boulder;
    }

    /**
     * Ignites the obstacle. Explosion schedules this with the ray's delay.
     */
    @Override
    public final boolean a(float delta) {
        boulder.ignite();
        return true;
    }
}
