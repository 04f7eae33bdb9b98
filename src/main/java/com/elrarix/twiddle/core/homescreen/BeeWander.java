package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.h.a.a.h;
import com.badlogic.gdx.h.a.a_2;

/**
 * Runs after the move in Bee's loop and changes that move's target, so the next pass flies to a
 * fresh point. The first pass uses the constructor's point.
 */
final class BeeWander extends a_2 {
    final Bee owner;
    final h target;
    final float startX;
    final float range;
    final float startY;

    BeeWander(Bee owner, h target,
    float startX, float range, float startY) {
        this.owner = owner;
        this.target = target;
        this.startX = startX;
        this.range = range;
        this.startY = startY;
    }

    @Override
    public final boolean a(final float delta) {
        // The constructor takes startX, range, startY in that order. Bee passes xOrigin,
        // randomRange, yOrigin to match.
        target.a(startX + Bee.randomOffset(range), startY + Bee.randomOffset(range));

        return true;
    }
}
