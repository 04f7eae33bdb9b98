/*
 * Receives the friend list that FriendsScreen requests and builds its selectable rows. onFailure
 * logs the failure and closes the dialog with hideSequence followed by removal. onSuccess drops
 * friends that already have a LIFE request in the screen's friendFilter. It adds one row per
 * remaining friend to listGroup, marks each one as ticked in selectedIds, and mounts the scroll
 * pane. The result then picks the footer: the Ask button when some id is selected, otherwise the
 * invite layout from showInviteEmpty.
 */
package com.elrarix.twiddle.core.dialogs;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.elrarix.bombnom.model.LifeRequestType;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.ImageCache;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.online.Callback;
import com.elrarix.twiddle.core.facebook.FacebookUser;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class FriendsCallback implements Callback {

    final FriendsScreen screen;

    FriendsCallback(FriendsScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onFailure() {
        TwiddleGame.logDebug("Unable to load friends");
        screen.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(screen.hideSequence(), com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));
    }

    /**
     * response must be a List of FacebookUser, or the casts fail.
     */
    @Override
    public final void onSuccess(final Object response) {
        List result = (List) response;
        TwiddleGame.logDebug("Friends " + result.toString());
        // The ArrayList copy lets the filter loop remove entries without touching the response
        // list.
        List data = new ArrayList(result);
        TwiddleGame.logDebug("Friends " + result.toString());

        // Leave out friends that already have a pending life
        for (Iterator iterator = data.iterator(); iterator.hasNext(); ) {
            FacebookUser friend = (FacebookUser) iterator.next();
            if (screen.friendFilter.hasRequest(friend.id, LifeRequestType.LIFE)) {
                iterator.remove();
            }
        }
        if (!data.isEmpty()) {
            // The height is at least 530 and grows by 156 per row, so 5 friends give 780 and the
            // pane can scroll.
            screen.listGroup.setSize(864f, Math.max(530f, data.size() * 156f));
            // Counts down so the offset listGroup.height - i*156 uses i from size to 1. With 2 rows
            // and height 530, data[1] gets 218 and data[0] gets 374.
            for (int i = data.size(); i > 0; i--) {
                final FacebookUser friend = (FacebookUser) data.get(i - 1);
                if (!screen.friendFilter.hasRequest(friend.id, LifeRequestType.LIFE)) {
                    // Every row starts selected, which matches the dialogTickOn icon below, and
                    // TickToggleAction flips the id and the icon together.
                    screen.selectedIds.add(friend.id);
                    Group group = new Group();
                    Actor panel = TwiddleGame.getGameAssets().createImage("dialogAskPanel");
                    group.setPosition(0f, screen.listGroup.height - i * 156);
                    group.setSize(panel.width, panel.height);
                    group.setOrigin(group.width / 2, group.height / 2);
                    Image profilePicture = TwiddleGame.getGameAssets().createImage("default");
                    // The picture URL is keyed by friend id, and the default image is what
                    // profilePicture shows when it is handed to ImageCache.loadImage.
                    String url = "https://graph.facebook.com/" + friend.id + "/picture?width=115&height=115";
                    ImageCache.loadImage(url, profilePicture);
                    profilePicture.setPosition(147f, 27f);
                    profilePicture.setSize(115f, 115f);
                    TwiddleGame.getGameAssets();
                    String displayName = friend.name;
                    // Only the first word of a name is shown, so a two-word name shows just its
                    // first word.
                    if (displayName.contains(" ")) {
                        displayName = displayName.split(" ")[0];
                    }
                    Label name = GameAssets.brownLabel(48, displayName);
                    // The text is measured with the same 48 font as the label so the name can be
                    // centred vertically in the panel.
                    screen.glyphLayout.setText(TwiddleGame.fontRegistry.getFont(48), name.text);
                    name.setPosition(288f, panel.height / 2 - screen.glyphLayout.height / 2);
                    Image icon = TwiddleGame.getGameAssets().createImage("dialogTickOn");
                    float tickMargin = 48f;
                    // The tick takes name.y as its second coordinate, so it follows the name
                    // label.
                    icon.setPosition(tickMargin, name.y);
                    // Children draw in the order they are added: the picture first, the panel over
                    // it, then the name and the tick on top.
                    group.addActor(profilePicture);
                    group.addActor(panel);
                    group.addActor(name);
                    group.addActor(icon);
                    screen.listGroup.addActor(group);
                    group.addListener(new ButtonFeedbackListener(group));
                    // Each row gets its own toggle, which holds that row's friend and tick icon.
                    group.addListener(new TickToggleAction(screen, friend, icon));
                }
            }
            screen.scrollPane.setWidget(screen.listGroup);
            screen.scrollPane.setScrollingDisabled(true, false);
            screen.scrollPane.setSize(864f, 530f);
            screen.scrollPane.setPosition(517.5f - screen.scrollPane.width / 2, 209f);
            screen.scrollPane.layout();
            screen.addToRoot(screen.scrollPane);
            // The Ask button is added only when at least one id is selected; otherwise the invite
            // layout is added on top of the list that is already in place.
            if (!screen.selectedIds.isEmpty()) {
                screen.addAskButton(screen.service);
            } else {
                screen.showInviteEmpty();
            }
        } else {
            screen.showInviteEmpty();
        }
    }
}
