/*
 * Action that moves an icon's origin to 55, 55, the centre of HomeHud's 110 by 110 icons, and
 * finishes in one act.
 */
package com.elrarix.twiddle.core.game.flow;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class OriginCenterAction extends com.badlogic.gdx.scenes.scene2d.Action {

    final HomeHud owner;
    final Image icon;

    OriginCenterAction(HomeHud owner, Image icon) {
        this.owner = owner;
        this.icon = icon;
    }

    @Override
    public final boolean act(float delta) {
        icon.setOrigin(55, 55);
        return true;
    }
}
