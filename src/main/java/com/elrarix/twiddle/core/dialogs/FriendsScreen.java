package com.elrarix.twiddle.core.dialogs;

import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.h.a.b_2;
import com.badlogic.gdx.h.a.e;
import com.badlogic.gdx.h.a.b.a_2;
import com.badlogic.gdx.h.a.b.j;
import com.badlogic.gdx.h.a.b.k;
import com.badlogic.gdx.h.a.b.m;
import com.badlogic.gdx.h.a.b.o;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.facebook.FacebookService;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.popup.BaseDialog;

import java.util.HashSet;
import java.util.Set;

/**
 * "Ask For Lives" dialog. At first only the panel, the close area and the title are shown.
 * FriendsCallback adds the friend rows once loadFriends answers.
 */
public final class FriendsScreen extends BaseDialog {

    private final e rootGroup = new e();
    final e listGroup = new e();
    final o scrollPane = new o(null);

    /**
     * Ids of friends whose tick is on. FriendsCallback adds every listed friend, TickToggleAction
     * adds and removes ids, and InviteAskAction sends a copy. Because it is a set, a repeated add
     * leaves one entry.
     */
    final Set selectedIds = new HashSet();
    /**
     * Shared text measurer. Each use must pass the font size of the label it positions, or the
     * centring offsets come out wrong.
     */
    final i glyphLayout = new i();

    private final m titleLabel;

    /**
     * Shared by the full-screen blocker and the 120x120 area at 961,786, so both run
     * closeSequence.
     */
    private DeferredActionListener updateTask = new ScreenEnterTask(this);

    final FacebookService service;
    final Store friendFilter;

    /**
     * The Store filter is used to skip friends that have a pending LIFE request.
     */
    public FriendsScreen(FacebookService facebookService, Store filter) {
        this.service = facebookService;
        this.friendFilter = filter;
        c(1920f, 1080f);
        a(-1920f, 0f);
        b_2 blocker = new b_2();
        blocker.c(1920f, 1080f);
        blocker.a(updateTask);
        b(blocker);
        b(rootGroup);
        b_2 closeBg = createCloseBackground();
        rootGroup.c(closeBg.k - 42, closeBg.l_2);
        // 960 and 540 are half of 1920 and 1080. Subtracting half of rootGroup's k and l_2 puts
        // its middle at the middle of the 1920x1080 area.
        rootGroup.a(960 - rootGroup.k / 2, 540 - rootGroup.l_2 / 2);
        addToRoot(closeBg);
        b_2 snap = new b_2();
        snap.a(961f, 786f);
        snap.c(120f, 120f);
        snap.a(updateTask);
        addToRoot(snap);
        TwiddleGame.getGameAssets();
        titleLabel = GameAssets.createLabel(60, "Ask For Lives");
        titleLabel.a(84f, 744f);
        addToRoot(titleLabel);
        // Requested only after rootGroup is sized and titleLabel exists. If the callback answers
        // at once, showInviteEmpty reads rootGroup.k and changes titleLabel.
        facebookService.loadFriends(new FriendsCallback(this));
        a(showSequence());
    }

    /**
     * Label offset is half the button's k and l_2 minus half the measured text. For that to hold,
     * glyphLayout must be measured with the same font size and text as the label.
     */
    private a_2 createButton(final String title) {
        final k button = TwiddleGame.getGameAssets().createButton("dialogButtonSmall", "dialogButtonSmall");
        button.a(rootGroup.k / 2 - button.k / 2, 48f);
        TwiddleGame.getGameAssets();
        m buttonLabel = GameAssets.createButtonLabel(48, title);
        glyphLayout.a(TwiddleGame.fonts.getFont(48), title);
        buttonLabel.a(button.k / 2 - glyphLayout.b_3 / 2, button.l_2 / 2 - glyphLayout.c_3 / 2);
        button.b(buttonLabel);
        button.a(new ButtonFeedbackListener(button));
        return button;
    }

    void addAskButton(final FacebookService facebookService) {
        a_2 button = createButton("Ask!");
        button.a(new InviteAskAction(this, facebookService));
        addToRoot(button);
    }

    void addToRoot(b_2 actor) {
        rootGroup.b(actor);
    }

    /**
     * Layout used when no friend can be asked. It retitles the dialog and adds an invite-all
     * button, two text lines and an icon. Each line is measured at its own size, 48 then 36,
     * before centring.
     */
    final void showInviteEmpty() {
        final FacebookService facebookService = this.service;
        a_2 button = createButton("Invite!");
        button.a(new InviteAllAction(this, facebookService));
        addToRoot(button);
        titleLabel.a("Invite Friends!");
        TwiddleGame.getGameAssets();
        m label = GameAssets.createLabel(48, "You have no friends yet");
        TwiddleGame.getGameAssets();
        m inviteLabel = GameAssets.createLabel(36, "Why not invite them to play super bombnoms");
        glyphLayout.a(TwiddleGame.fonts.getFont(48), label.t);
        label.a(rootGroup.k / 2 - glyphLayout.b_3 / 2, 624f);
        glyphLayout.a(TwiddleGame.fonts.getFont(36), inviteLabel.t);
        inviteLabel.a(rootGroup.k / 2 - glyphLayout.b_3 / 2, 580f);
        addToRoot(label);
        addToRoot(inviteLabel);
        j image = TwiddleGame.getGameAssets().createImage("inviteIcon");
        image.a(rootGroup.k / 2 - image.k / 2, 264f);
        addToRoot(image);
    }
}
