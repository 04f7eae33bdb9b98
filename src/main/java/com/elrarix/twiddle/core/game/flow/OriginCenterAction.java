package com.elrarix.twiddle.core.game.flow;

import com.badlogic.gdx.h.a.b.j;

/**
 * Passes (55, 55), half of the 110 side set in addLevelIcons, to the icon.
 */
final class OriginCenterAction extends com.badlogic.gdx.h.a.a_2 {

    final HomeHud owner;
    final j icon;

    OriginCenterAction(HomeHud owner, j icon) {
        this.owner = owner;
        this.icon = icon;
    }

    @Override
    public final boolean a(float delta) {
        icon.d(55, 55);
        return true;
    }
}
