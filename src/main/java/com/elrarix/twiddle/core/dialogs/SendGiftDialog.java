package com.elrarix.twiddle.core.dialogs;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.h.a.b_2;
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

/**
 * Full-screen dialog listing friends, each with a tick; all start ticked, and gifts go to
 * whichever remain ticked.
 */
public final class SendGiftDialog extends BaseDialog {
    private final com.badlogic.gdx.h.a.e rootGroup = new com.badlogic.gdx.h.a.e();
    final com.badlogic.gdx.h.a.e friendsGroup = new com.badlogic.gdx.h.a.e();
    final com.badlogic.gdx.h.a.b.o scrollPane = new com.badlogic.gdx.h.a.b.o(null);
    final Set selectedIds = new HashSet();
    /**
     * Shared by the backdrop and the close area, so tapping outside the panel or on the close area
     * hides the dialog.
     */
    private DeferredActionListener closeListener = new DeferredActionListener() {
        @Override
        protected final void onTriggered() {
            SendGiftDialog.this.a(com.badlogic.gdx.h.a.a.a_2.a(SendGiftDialog.this.hideSequence(), com.badlogic.gdx.h.a.a.a_2.a()));
        }
    };
    final GlyphLayout glyphLayout = new GlyphLayout();
    final FacebookService facebookService;
    private final com.badlogic.gdx.h.a.b.m titleLabel;

    public SendGiftDialog(FacebookService facebookService) {
        this.facebookService = facebookService;
        // Covers a 1920x1080 stage, starting one full width to the left of it.
        c(1920.0f, 1080.0f);
        a(-1920.0f, 0.0f);
        b_2 backdrop = new b_2();
        backdrop.c(1920.0f, 1080.0f);
        backdrop.a(this.closeListener);
        b(backdrop);
        b(this.rootGroup);
        b_2 panel = createCloseBackground();
        // The root group is 42 units narrower than the panel image and centered on (960, 540).
        this.rootGroup.c(panel.k - 42.0f, panel.l_2);
        this.rootGroup.a(960.0f - (this.rootGroup.k / 2.0f), 540.0f - (this.rootGroup.l_2 / 2.0f));
        addToRoot(panel);
        b_2 closeArea = new b_2();
        closeArea.a(961.0f, 786.0f);
        closeArea.c(120.0f, 120.0f);
        closeArea.a(this.closeListener);
        addToRoot(closeArea);
        TwiddleGame.getGameAssets();
        this.titleLabel = GameAssets.fontLabel2(60, "Send Gifts");
        this.titleLabel.a(84.0f, 744.0f);
        addToRoot(this.titleLabel);
        // The list or the invite view is built inside the callback, whenever fetchInvitableFriends
        // calls it.
        facebookService.fetchInvitableFriends(new Callback() {
            @Override
            public final void onFailure() {
                TwiddleGame.logDebug("Unable to load friends");
                SendGiftDialog.this.a(com.badlogic.gdx.h.a.a.a_2.a(SendGiftDialog.this.hideSequence(), com.badlogic.gdx.h.a.a.a_2.a()));
            }

            @Override
            public final void onSuccess(Object obj) {
                List list = (List) obj;
                TwiddleGame.logDebug("Friends " + list.toString());
                if (!list.isEmpty()) {
                    // 156 units per row, but never shorter than the 530-unit viewport; e.g. 5
                    // friends give 780.
                    friendsGroup.c(864.0f, Math.max(530.0f, ((float) list.size()) * 156.0f));
                    int size = list.size();
                    // Walks the list from the end; the friend at index size-1 sits at height minus
                    // size*156, so list order runs top to bottom. E.g. height 780: the first
                    // friend at 624, the fifth at 0.
                    while (size > 0) {
                        final FacebookUser facebookUser = (FacebookUser) list.get(size - 1);
                        // Every friend starts selected, matching the tickOn image below.
                        selectedIds.add(facebookUser.id);
                        com.badlogic.gdx.h.a.e row = new com.badlogic.gdx.h.a.e();
                        b_2 rowPanel = TwiddleGame.getGameAssets().createImage("dialogAskPanel");
                        row.a(0.0f, friendsGroup.l_2 - (((float) size) * 156.0f));
                        row.c(rowPanel.k, rowPanel.l_2);
                        row.d(row.k / 2.0f, row.l_2 / 2.0f);
                        com.badlogic.gdx.h.a.b.j avatar = TwiddleGame.getGameAssets().createImage("default");
                        ImageCache.loadImage("https://graph.facebook.com/" + facebookUser.id + "/picture?width=115&height=115", avatar);
                        avatar.a(147.0f, 27.0f);
                        avatar.c(115.0f, 115.0f);
                        TwiddleGame.getGameAssets();
                        String str = facebookUser.name;
                        if (str.contains(" ")) {
                            str = str.split(" ")[0];
                        }
                        com.badlogic.gdx.h.a.b.m nameLabel = GameAssets.fontLabel2(48, str);
                        glyphLayout.setText(TwiddleGame.fontRegistry.getFont(48), nameLabel.t);
                        // Vertically centered in the row panel by the measured text height.
                        nameLabel.a(288.0f, (rowPanel.l_2 / 2.0f) - (glyphLayout.height / 2.0f));
                        final com.badlogic.gdx.h.a.b.j tick = TwiddleGame.getGameAssets().createImage("dialogTickOn");
                        tick.a(48.0f, nameLabel.j_3);
                        row.b(avatar);
                        row.b(rowPanel);
                        row.b(nameLabel);
                        row.b(tick);
                        friendsGroup.b(row);
                        row.a(new ButtonFeedbackListener(row));
                        row.a(new DeferredActionListener() {
                            @Override
                            protected final void onTriggered() {
                                // A tap toggles both the tick image and membership in selectedIds,
                                // keeping the two in step.
                                if (selectedIds.contains(facebookUser.id)) {
                                    tick.a(new com.badlogic.gdx.h.a.c.r(TwiddleGame.getGameAssets().findRegion("dialogTickOff")));
                                    selectedIds.remove(facebookUser.id);
                                } else {
                                    tick.a(new com.badlogic.gdx.h.a.c.r(TwiddleGame.getGameAssets().findRegion("dialogTickOn")));
                                    selectedIds.add(facebookUser.id);
                                }
                            }
                        });
                        size--;
                    }
                    scrollPane.d(friendsGroup);
                    scrollPane.a(true, false);
                    scrollPane.c(864.0f, 530.0f);
                    // Centers the 864-wide pane on x 517.5, giving 85.5.
                    scrollPane.a(517.5f - (scrollPane.k / 2.0f), 209.0f);
                    scrollPane.s();
                    addToRoot(scrollPane);
                    // Always non-empty here, since every friend was added above; the invite view
                    // comes only from an empty list.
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
        a(showSequence());
    }

    private com.badlogic.gdx.h.a.b.a_2 createButton(String str) {
        com.badlogic.gdx.h.a.b.k button = TwiddleGame.getGameAssets().createButton("dialogButtonSmall", "dialogButtonSmall");
        // Buttons sit horizontally centered in the root group, 48 units up.
        button.a((this.rootGroup.k / 2.0f) - (button.k / 2.0f), 48.0f);
        TwiddleGame.getGameAssets();
        com.badlogic.gdx.h.a.b.m tintedLabel = GameAssets.tintedLabel(48, str);
        this.glyphLayout.setText(TwiddleGame.fontRegistry.getFont(48), tintedLabel.t);
        tintedLabel.a((button.k / 2.0f) - (this.glyphLayout.width / 2.0f), (button.l_2 / 2.0f) - (this.glyphLayout.height / 2.0f));
        button.b(tintedLabel);
        button.a(new ButtonFeedbackListener(button));
        return button;
    }

    private void addSendButton(final FacebookService facebookService) {
        com.badlogic.gdx.h.a.b.a_2 sendButton = createButton("Send Gift!");
        sendButton.a(new DeferredActionListener() {
            @Override
            protected final void onTriggered() {
                // Nothing is sent while every tick is cleared; the dialog stays open.
                if (!selectedIds.isEmpty()) {
                    SendGiftDialog.this.a(com.badlogic.gdx.h.a.a.a_2.a(SendGiftDialog.this.hideSequence(), com.badlogic.gdx.h.a.a.a_2.a()));
                    // Passes a copy of the ids, so later toggles don't change the request.
                    facebookService.sendGifts(new ArrayList(selectedIds));
                }
            }
        });
        addToRoot(sendButton);
    }

    private void addToRoot(b_2 resizableSprite) {
        rootGroup.b(resizableSprite);
    }

    /**
     * Turns the dialog into an invite view: a new title, an invite button, centered text and an
     * icon.
     */
    final void showNoFriends() {
        final FacebookService facebookService = this.facebookService;
        com.badlogic.gdx.h.a.b.a_2 inviteButton = createButton("Invite!");
        inviteButton.a(new DeferredActionListener() {
            @Override
            protected final void onTriggered() {
                SendGiftDialog.this.a(com.badlogic.gdx.h.a.a.a_2.a(SendGiftDialog.this.hideSequence(), com.badlogic.gdx.h.a.a.a_2.a()));
                facebookService.inviteFriends();
            }
        });
        addToRoot(inviteButton);
        this.titleLabel.a("Invite Friends!");
        TwiddleGame.getGameAssets();
        com.badlogic.gdx.h.a.b.m headline = GameAssets.fontLabel2(48, "You have no friends yet");
        TwiddleGame.getGameAssets();
        com.badlogic.gdx.h.a.b.m subline = GameAssets.fontLabel2(36, "Why not invite them to play super bombnoms");
        this.glyphLayout.setText(TwiddleGame.fontRegistry.getFont(48), headline.t);
        headline.a((this.rootGroup.k / 2.0f) - (this.glyphLayout.width / 2.0f), 624.0f);
        this.glyphLayout.setText(TwiddleGame.fontRegistry.getFont(36), subline.t);
        subline.a((this.rootGroup.k / 2.0f) - (this.glyphLayout.width / 2.0f), 580.0f);
        addToRoot(headline);
        addToRoot(subline);
        com.badlogic.gdx.h.a.b.j inviteIcon = TwiddleGame.getGameAssets().createImage("inviteIcon");
        inviteIcon.a((this.rootGroup.k / 2.0f) - (inviteIcon.k / 2.0f), 264.0f);
        addToRoot(inviteIcon);
    }
}
