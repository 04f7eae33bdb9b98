/*
 * Ask-for-lives dialog made of a 1920x1080 group that centres rootGroup, which holds the panel,
 * the title and, once FriendsCallback answers, the friend list and a footer button. State shared
 * with the callback and the actions is package-visible: listGroup and scrollPane for the list,
 * selectedIds for ticked friend ids, glyphLayout for measuring text, and the service and
 * friendFilter. A full-screen blocker and a 120x120 area at 961,786 inside rootGroup both close
 * the dialog through one ScreenEnterTask.
 */
package com.elrarix.twiddle.core.dialogs;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.facebook.FacebookService;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.popup.BaseDialog;

import java.util.HashSet;
import java.util.Set;

public final class FriendsScreen extends BaseDialog {

    private final Group rootGroup = new Group();
    final Group listGroup = new Group();
    final ScrollPane scrollPane = new ScrollPane(null);

    /**
     * Holds the ids of ticked friends. FriendsCallback and TickToggleAction fill it and
     * InviteAskAction reads it. Because it is a set, a duplicate id is kept only once.
     */
    final Set selectedIds = new HashSet();
    final GlyphLayout glyphLayout = new GlyphLayout();

    private final Label titleLabel;

    /**
     * The same listener instance is attached to both the blocker and the close area.
     */
    private DeferredActionListener updateTask = new ScreenEnterTask(this);

    final FacebookService service;
    final Store friendFilter;

    public FriendsScreen(FacebookService facebookService, Store filter) {
        this.service = facebookService;
        this.friendFilter = filter;
        setSize(1920f, 1080f);
        // The dialog starts at x = -1920, one full width to the left, and the constructor's last
        // step adds showSequence.
        setPosition(-1920f, 0f);
        Actor blocker = new Actor();
        blocker.setSize(1920f, 1080f);
        // The blocker is added before rootGroup, so it lies underneath and only receives touches
        // that miss the dialog.
        blocker.addListener(updateTask);
        addActor(blocker);
        addActor(rootGroup);
        Actor closeBg = createCloseBackground();
        rootGroup.setSize(closeBg.width - 42, closeBg.height);
        // 960 and 540 are half of 1920 and 1080. Subtracting half of rootGroup's width and height
        // puts its middle at the middle of the 1920x1080 area.
        rootGroup.setPosition(960 - rootGroup.width / 2, 540 - rootGroup.height / 2);
        addToRoot(closeBg);
        Actor snap = new Actor();
        snap.setPosition(961f, 786f);
        snap.setSize(120f, 120f);
        snap.addListener(updateTask);
        addToRoot(snap);
        TwiddleGame.getGameAssets();
        titleLabel = GameAssets.brownLabel(60, "Ask For Lives");
        titleLabel.setPosition(84f, 744f);
        addToRoot(titleLabel);
        // Requested only after rootGroup is sized and titleLabel exists. If the callback answers
        // at once, showInviteEmpty reads rootGroup.width and changes titleLabel.
        facebookService.loadFriends(new FriendsCallback(this));
        addAction(showSequence());
    }

    /**
     * Label offset is half the button's width and height minus half the measured text. For that to
     * hold, glyphLayout must be measured with the same font size and text as the label.
     */
    private Button createButton(final String title) {
        final ImageButton button = TwiddleGame.getGameAssets().createButton("dialogButtonSmall", "dialogButtonSmall");
        // The button is centred across rootGroup at y 48, so rootGroup must be sized before any
        // button is made.
        button.setPosition(rootGroup.width / 2 - button.width / 2, 48f);
        TwiddleGame.getGameAssets();
        Label buttonLabel = GameAssets.tintedLabel(48, title);
        glyphLayout.setText(TwiddleGame.fontRegistry.getFont(48), title);
        buttonLabel.setPosition(button.width / 2 - glyphLayout.width / 2, button.height / 2 - glyphLayout.height / 2);
        button.addActor(buttonLabel);
        button.addListener(new ButtonFeedbackListener(button));
        return button;
    }

    /**
     * FriendsCallback calls this when some friend is selected, and a tap is handled by
     * InviteAskAction.
     */
    void addAskButton(final FacebookService facebookService) {
        Button button = createButton("Ask!");
        button.addListener(new InviteAskAction(this, facebookService));
        addToRoot(button);
    }

    void addToRoot(Actor actor) {
        rootGroup.addActor(actor);
    }

    /**
     * Switches to the invite layout: an Invite! button that closes the dialog and calls
     * inviteFriends, a new title, two centred text lines and an icon. These are added over what
     * rootGroup already holds, and nothing is cleared first.
     */
    final void showInviteEmpty() {
        final FacebookService facebookService = this.service;
        Button button = createButton("Invite!");
        button.addListener(new InviteAllAction(this, facebookService));
        addToRoot(button);
        titleLabel.setText("Invite Friends!");
        TwiddleGame.getGameAssets();
        Label label = GameAssets.brownLabel(48, "You have no friends yet");
        TwiddleGame.getGameAssets();
        Label inviteLabel = GameAssets.brownLabel(36, "Why not invite them to play super bombnoms");
        glyphLayout.setText(TwiddleGame.fontRegistry.getFont(48), label.text);
        // Each line is measured in its own font size just before it is placed, and x =
        // rootGroup.width/2 - width/2 centres it.
        label.setPosition(rootGroup.width / 2 - glyphLayout.width / 2, 624f);
        glyphLayout.setText(TwiddleGame.fontRegistry.getFont(36), inviteLabel.text);
        inviteLabel.setPosition(rootGroup.width / 2 - glyphLayout.width / 2, 580f);
        addToRoot(label);
        addToRoot(inviteLabel);
        Image image = TwiddleGame.getGameAssets().createImage("inviteIcon");
        image.setPosition(rootGroup.width / 2 - image.width / 2, 264f);
        addToRoot(image);
    }
}
