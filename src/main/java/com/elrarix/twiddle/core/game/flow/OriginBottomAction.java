/*
 * Action that resets an icon's origin to its bottom centre, 55, 0 for HomeHud's 110-wide icons,
 * and finishes in one act.
 */
package com.elrarix.twiddle.core.game.flow;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

final class OriginBottomAction extends com.badlogic.gdx.scenes.scene2d.Action {

    final HomeHud owner;
    final Image icon;

    OriginBottomAction(HomeHud owner, Image icon) {
        this.owner = owner;
        this.icon = icon;
    }

    @Override
    public final boolean act(float delta) {
        icon.setOrigin(55, 0);
        return true;
    }
}
