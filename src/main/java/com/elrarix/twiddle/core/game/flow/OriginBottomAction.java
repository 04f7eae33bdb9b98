package com.elrarix.twiddle.core.game.flow;

import com.badlogic.gdx.h.a.b.j;

/**
 * Passes back the (55, 0) value addLevelIcons sets, half of the 110 side.
 */
final class OriginBottomAction extends com.badlogic.gdx.h.a.a_2 {

    final HomeHud owner;
    final j icon;

    OriginBottomAction(HomeHud owner, j icon) {
        this.owner = owner;
        this.icon = icon;
    }

    @Override
    public final boolean a(float delta) {
        icon.d(55, 0);
        return true;
    }
}
