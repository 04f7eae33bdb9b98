/*
 * Toggles one friend's row on FriendsScreen. The tick image and the friend's id in selectedIds
 * change together, so the icon stays in step with whether the id is selected.
 */
package com.elrarix.twiddle.core.dialogs;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.facebook.FacebookUser;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class TickToggleAction extends DeferredActionListener {

    final FriendsScreen screen;
    final FacebookUser friend;
    final Image tickIcon;

    TickToggleAction(FriendsScreen screen, FacebookUser friend, Image tickIcon) {
        this.screen = screen;
        this.friend = friend;
        this.tickIcon = tickIcon;
    }

    @Override
    protected final void onTriggered() {
        // Membership in selectedIds decides the direction: a selected friend is unticked and
        // removed, and an unselected one is ticked and added. Each tap builds a new drawable from
        // the named region.
        if (screen.selectedIds.contains(friend.id)) {
            tickIcon.setDrawable(new TextureRegionDrawable(TwiddleGame.getGameAssets().homeScreenRegion("dialogTickOff")));
            screen.selectedIds.remove(friend.id);
        } else {
            tickIcon.setDrawable(new TextureRegionDrawable(TwiddleGame.getGameAssets().homeScreenRegion("dialogTickOn")));
            screen.selectedIds.add(friend.id);
        }
    }

}
