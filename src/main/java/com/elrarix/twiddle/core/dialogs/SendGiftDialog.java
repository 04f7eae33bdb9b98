/*
 * A full-screen dialog for picking friends and sending them gifts. The constructor builds a
 * centred panel with a title and two close targets, then asks the Facebook service for invitable
 * friends. On success it fills a vertically scrolling list of rows, each ticked at first, whose
 * taps toggle ids in selectedIds, and adds a send button that passes the selection to sendGifts.
 * An empty list switches the panel to an invite view, and a failure just hides the dialog. Each
 * closing path plays hideSequence and then removes the actor.
 */
package com.elrarix.twiddle.core.dialogs;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.ImageCache;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.online.Callback;
import com.elrarix.twiddle.core.facebook.FacebookService;
import com.elrarix.twiddle.core.facebook.FacebookUser;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.popup.BaseDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SendGiftDialog extends BaseDialog {
    private final com.badlogic.gdx.scenes.scene2d.Group rootGroup = new com.badlogic.gdx.scenes.scene2d.Group();
    final com.badlogic.gdx.scenes.scene2d.Group friendsGroup = new com.badlogic.gdx.scenes.scene2d.Group();
    /**
     * Created with no widget; friendsGroup is set as its content only after the friend list
     * arrives.
     */
    final com.badlogic.gdx.scenes.scene2d.ui.ScrollPane scrollPane = new com.badlogic.gdx.scenes.scene2d.ui.ScrollPane(null);
    /**
     * Holds the ids of ticked friends. Every friend is added on load, row taps toggle membership,
     * and the send button copies the set into a list.
     */
    final Set selectedIds = new HashSet();
    /**
     * Shared by the backdrop and the close area, so tapping outside the panel or on the close spot
     * both hide and remove the dialog.
     */
    private DeferredActionListener closeListener = new DeferredActionListener() {
        @Override
        protected final void onTriggered() {
            SendGiftDialog.this.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(SendGiftDialog.this.hideSequence(), com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));
        }
    };
    /**
     * Reused to measure label text for centring, and each setText overwrites the last measurement.
     * Read width or height straight after the setText that measured the label you are placing.
     */
    final GlyphLayout glyphLayout = new GlyphLayout();
    final FacebookService facebookService;
    private final com.badlogic.gdx.scenes.scene2d.ui.Label titleLabel;

    public SendGiftDialog(FacebookService facebookService) {
        this.facebookService = facebookService;
        setSize(1920.0f, 1080.0f);
        // Starts a full screen width to the left of the visible 1920 by 1080 area.
        setPosition(-1920.0f, 0.0f);
        // The invisible backdrop is added before rootGroup, so scene2d hit-tests the panel first
        // and only taps outside it reach the close listener.
        Actor backdrop = new Actor();
        backdrop.setSize(1920.0f, 1080.0f);
        backdrop.addListener(this.closeListener);
        addActor(backdrop);
        addActor(this.rootGroup);
        Actor panel = createCloseBackground();
        this.rootGroup.setSize(panel.width - 42.0f, panel.height);
        // Centres the panel on 960, 540, the middle of the 1920 by 1080 dialog. The group is 42
        // units narrower than the panel art it holds.
        this.rootGroup.setPosition(960.0f - (this.rootGroup.width / 2.0f), 540.0f - (this.rootGroup.height / 2.0f));
        addToRoot(panel);
        // An invisible 120 by 120 hit area in panel coordinates that closes the dialog like the
        // backdrop does.
        Actor closeArea = new Actor();
        closeArea.setPosition(961.0f, 786.0f);
        closeArea.setSize(120.0f, 120.0f);
        closeArea.addListener(this.closeListener);
        addToRoot(closeArea);
        TwiddleGame.getGameAssets();
        this.titleLabel = GameAssets.brownLabel(60, "Send Gifts");
        this.titleLabel.setPosition(84.0f, 744.0f);
        addToRoot(this.titleLabel);
        // The list or the invite view is built inside the callback, whenever fetchInvitableFriends
        // calls it.
        facebookService.fetchInvitableFriends(new Callback() {
            @Override
            public final void onFailure() {
                TwiddleGame.logDebug("Unable to load friends");
                SendGiftDialog.this.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(SendGiftDialog.this.hideSequence(), com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));
            }

            @Override
            public final void onSuccess(Object obj) {
                List list = (List) obj;
                TwiddleGame.logDebug("Friends " + list.toString());
                if (!list.isEmpty()) {
                    // The list is at least as tall as the 530-high scroll view. For example, 2
                    // friends give 312, raised to 530, so nothing scrolls; 5 friends give 780,
                    // which scrolls.
                    friendsGroup.setSize(864.0f, Math.max(530.0f, ((float) list.size()) * 156.0f));
                    int size = list.size();
                    // Walks the list from last to first, placing index size-1 at height minus size
                    // times 156. With 5 friends (height 780), index 4 sits at y 0 and index 0 at y
                    // 624, so the first friend is on top.
                    while (size > 0) {
                        final FacebookUser facebookUser = (FacebookUser) list.get(size - 1);
                        // Every friend starts selected, matching the dialogTickOn image the row is
                        // given below.
                        selectedIds.add(facebookUser.id);
                        com.badlogic.gdx.scenes.scene2d.Group row = new com.badlogic.gdx.scenes.scene2d.Group();
                        Actor rowPanel = TwiddleGame.getGameAssets().createImage("dialogAskPanel");
                        row.setPosition(0.0f, friendsGroup.height - (((float) size) * 156.0f));
                        row.setSize(rowPanel.width, rowPanel.height);
                        row.setOrigin(row.width / 2.0f, row.height / 2.0f);
                        com.badlogic.gdx.scenes.scene2d.ui.Image avatar = TwiddleGame.getGameAssets().createImage("default");
                        // The avatar shows the default image until ImageCache loads the 115 by 115
                        // profile picture into it, the same size the avatar is set to.
                        ImageCache.loadImage("https://graph.facebook.com/" + facebookUser.id + "/picture?width=115&height=115", avatar);
                        avatar.setPosition(147.0f, 27.0f);
                        avatar.setSize(115.0f, 115.0f);
                        TwiddleGame.getGameAssets();
                        String str = facebookUser.name;
                        // Only the first word is shown, so "Ann Lee" becomes "Ann".
                        if (str.contains(" ")) {
                            str = str.split(" ")[0];
                        }
                        com.badlogic.gdx.scenes.scene2d.ui.Label nameLabel = GameAssets.brownLabel(48, str);
                        // Measured with the same 48-size font as the label so the name can be
                        // centred vertically in the row panel.
                        glyphLayout.setText(TwiddleGame.fontRegistry.getFont(48), nameLabel.text);
                        nameLabel.setPosition(288.0f, (rowPanel.height / 2.0f) - (glyphLayout.height / 2.0f));
                        final com.badlogic.gdx.scenes.scene2d.ui.Image tick = TwiddleGame.getGameAssets().createImage("dialogTickOn");
                        tick.setPosition(48.0f, nameLabel.y);
                        // The avatar is added before the panel, so the panel art is drawn over it.
                        row.addActor(avatar);
                        row.addActor(rowPanel);
                        row.addActor(nameLabel);
                        row.addActor(tick);
                        friendsGroup.addActor(row);
                        row.addListener(new ButtonFeedbackListener(row));
                        row.addListener(new DeferredActionListener() {
                            @Override
                            protected final void onTriggered() {
                                // selectedIds, not the tick image, decides the state. Each tap
                                // flips both the id's membership and the drawable.
                                if (selectedIds.contains(facebookUser.id)) {
                                    tick.setDrawable(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(TwiddleGame.getGameAssets().homeScreenRegion("dialogTickOff")));
                                    selectedIds.remove(facebookUser.id);
                                } else {
                                    tick.setDrawable(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(TwiddleGame.getGameAssets().homeScreenRegion("dialogTickOn")));
                                    selectedIds.add(facebookUser.id);
                                }
                            }
                        });
                        size--;
                    }
                    scrollPane.setWidget(friendsGroup);
                    // Horizontal scrolling is disabled and vertical scrolling stays enabled.
                    scrollPane.setScrollingDisabled(true, false);
                    scrollPane.setSize(864.0f, 530.0f);
                    scrollPane.setPosition(517.5f - (scrollPane.width / 2.0f), 209.0f);
                    scrollPane.layout();
                    addToRoot(scrollPane);
                    if (!selectedIds.isEmpty()) {
                        SendGiftDialog.this.addSendButton(facebookService);
                    } else {
                        SendGiftDialog.this.showNoFriends();
                    }
                } else {
                    SendGiftDialog.this.showNoFriends();
                }
            }
        });
        // Queued at the end of construction, so the dialog animates in whether or not the friends
        // callback has answered yet.
        addAction(showSequence());
    }

    /**
     * Both the send and invite buttons come from here and share the same spot, centred
     * horizontally at y 48. Callers add their own action listener on top of the press feedback.
     */
    private com.badlogic.gdx.scenes.scene2d.ui.Button createButton(String str) {
        com.badlogic.gdx.scenes.scene2d.ui.ImageButton button = TwiddleGame.getGameAssets().createButton("dialogButtonSmall", "dialogButtonSmall");
        button.setPosition((this.rootGroup.width / 2.0f) - (button.width / 2.0f), 48.0f);
        TwiddleGame.getGameAssets();
        com.badlogic.gdx.scenes.scene2d.ui.Label tintedLabel = GameAssets.tintedLabel(48, str);
        this.glyphLayout.setText(TwiddleGame.fontRegistry.getFont(48), tintedLabel.text);
        tintedLabel.setPosition((button.width / 2.0f) - (this.glyphLayout.width / 2.0f), (button.height / 2.0f) - (this.glyphLayout.height / 2.0f));
        button.addActor(tintedLabel);
        button.addListener(new ButtonFeedbackListener(button));
        return button;
    }

    private void addSendButton(final FacebookService facebookService) {
        com.badlogic.gdx.scenes.scene2d.ui.Button sendButton = createButton("Send Gift!");
        sendButton.addListener(new DeferredActionListener() {
            @Override
            protected final void onTriggered() {
                // With every row unticked, tapping send does nothing and the dialog stays open.
                if (!selectedIds.isEmpty()) {
                    SendGiftDialog.this.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(SendGiftDialog.this.hideSequence(), com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));
                    // The set is copied into a new list, so later toggles do not change what is
                    // passed to sendGifts.
                    facebookService.sendGifts(new ArrayList(selectedIds));
                }
            }
        });
        addToRoot(sendButton);
    }

    /**
     * Actors added here are positioned in the panel's coordinates, not the full-screen dialog's.
     */
    private void addToRoot(Actor resizableSprite) {
        rootGroup.addActor(resizableSprite);
    }

    /**
     * Turns the panel into an invite view: it retitles the dialog, adds a centred headline,
     * subline and icon, and adds an Invite button that hides the dialog and calls inviteFriends.
     */
    final void showNoFriends() {
        final FacebookService facebookService = this.facebookService;
        com.badlogic.gdx.scenes.scene2d.ui.Button inviteButton = createButton("Invite!");
        inviteButton.addListener(new DeferredActionListener() {
            @Override
            protected final void onTriggered() {
                SendGiftDialog.this.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(SendGiftDialog.this.hideSequence(), com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()));
                facebookService.inviteFriends();
            }
        });
        addToRoot(inviteButton);
        this.titleLabel.setText("Invite Friends!");
        TwiddleGame.getGameAssets();
        com.badlogic.gdx.scenes.scene2d.ui.Label headline = GameAssets.brownLabel(48, "You have no friends yet");
        TwiddleGame.getGameAssets();
        com.badlogic.gdx.scenes.scene2d.ui.Label subline = GameAssets.brownLabel(36, "Why not invite them to play super bombnoms");
        // Each label is measured with its own font size right before it is placed, because
        // glyphLayout is shared.
        this.glyphLayout.setText(TwiddleGame.fontRegistry.getFont(48), headline.text);
        headline.setPosition((this.rootGroup.width / 2.0f) - (this.glyphLayout.width / 2.0f), 624.0f);
        this.glyphLayout.setText(TwiddleGame.fontRegistry.getFont(36), subline.text);
        subline.setPosition((this.rootGroup.width / 2.0f) - (this.glyphLayout.width / 2.0f), 580.0f);
        addToRoot(headline);
        addToRoot(subline);
        com.badlogic.gdx.scenes.scene2d.ui.Image inviteIcon = TwiddleGame.getGameAssets().createImage("inviteIcon");
        inviteIcon.setPosition((this.rootGroup.width / 2.0f) - (inviteIcon.width / 2.0f), 264.0f);
        addToRoot(inviteIcon);
    }
}
