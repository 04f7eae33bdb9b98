/*
 * Instant action placed after the bee's move in its repeating sequence. It rerolls the shared
 * MoveToAction's target to a new random point around the origin and returns true to finish at
 * once, so the next loop flies somewhere new.
 */
package com.elrarix.twiddle.core.homescreen;

import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.Action;

final class BeeWander extends Action {
    final Bee owner;
    final MoveToAction target;
    final float startX;
    final float range;
    final float startY;

    BeeWander(Bee owner, MoveToAction target,
    float startX, float range, float startY) {
        this.owner = owner;
        this.target = target;
        this.startX = startX;
        this.range = range;
        this.startY = startY;
    }

    @Override
    public final boolean act(final float delta) {
        target.setPosition(startX + Bee.randomOffset(range), startY + Bee.randomOffset(range));

        return true;
    }
}
