/*
 * Inbox dialog that lists messages from the Store inbox and lets the player act on them one at a
 * time or all at once. The constructor lays out the panel, close area and header, then adds either
 * message rows with Claim All and Send A Gift buttons or the empty layout. Rows are Groups inside
 * messageGroup, which scrollPane shows. ClaimAllTask and the per-row actions reach the
 * package-visible fields to claim messages, save, rebuild or re-stack rows, or switch to
 * showEmptyInbox. Closing runs hideSequence through InboxReloadTask, or exitSequence through
 * InboxViewTask on the gift buttons.
 */
package com.elrarix.twiddle.core.dialogs;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.Array;
import com.elrarix.bombnom.model.Message;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.ImageCache;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.tracking.CloudSave;
import com.elrarix.twiddle.core.facebook.FacebookService;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.game.flow.DialogQueue;
import com.elrarix.twiddle.core.popup.BaseDialog;

import java.util.Collections;
import java.util.List;

public final class InboxScreen extends BaseDialog {

    private final Group rootGroup = new Group();
    /**
     * messageGroup holds one Group per message. Each call to populateMessages adds scrollPane to
     * rootGroup again.
     */
    final Group messageGroup = new Group();
    final ScrollPane scrollPane = new ScrollPane(null);
    private final GlyphLayout glyphLayout = new GlyphLayout();

    /**
     * One instance serves both the full-screen blocker and the close area, and it closes with
     * hideSequence.
     */
    private DeferredActionListener claimTask = new InboxReloadTask(this);
    /**
     * Added to both Send A Gift buttons alongside their own task, so a tap also runs
     * exitSequence.
     */
    private DeferredActionListener viewTask = new InboxViewTask(this);

    /**
     * ClaimAllTask saves through this after each claim pass.
     */
    final CloudSave coreGame;
    final FacebookService service;
    final Store inbox;
    final DialogQueue screenManager;

    /**
     * Store inbox supplies messages and consumes claimed ones. DialogQueue shows the follow-up
     * dialogs.
     */
    public InboxScreen(CloudSave coreGame, FacebookService service, Store inbox, DialogQueue screenManager) {
        this.coreGame = coreGame;
        this.service = service;
        this.inbox = inbox;
        this.screenManager = screenManager;
        setSize(1920f, 1080f);
        // The dialog starts at x = -1920, one full width to the left, and showSequence is added as
        // the constructor's last step.
        setPosition(-1920f, 0f);
        Actor blocker = new com.badlogic.gdx.scenes.scene2d.Actor();
        blocker.setSize(1920f, 1080f);
        // The blocker is added before rootGroup so it sits beneath it and only receives touches
        // outside the dialog.
        blocker.addListener(claimTask);
        addActor(blocker);
        addActor(rootGroup);
        addTitle();
        addInboxButton();
        addHeader();
        // hasMessages is checked once here, so the Claim All and Send A Gift buttons exist only in
        // the message layout.
        if (inbox.hasMessages()) {
            populateMessages();
            ImageButton button = TwiddleGame.getGameAssets().createButton("dialogButton", "");
            TwiddleGame.getGameAssets();
            Label text = GameAssets.tintedLabel(48, "Claim All");
            glyphLayout.setText(TwiddleGame.fontRegistry.getFont(48), text.text);
            text.setPosition(button.width / 2 - glyphLayout.width / 2, button.height / 2 - glyphLayout.height / 2);
            button.addActor(text);
            button.setPosition(72f, 48f);
            button.addListener(new ButtonFeedbackListener(button));
            // ClaimAllTask keeps these buttons when it rebuilds rows, because it clears only
            // messageGroup. When it empties the inbox, showEmptyInbox clears rootGroup and the
            // buttons go with it.
            button.addListener(new ClaimAllTask(this));
            addToRoot(button);
            ImageButton giftButton = TwiddleGame.getGameAssets().createButton("dialogButtonSmall", "");
            TwiddleGame.getGameAssets();
            Label giftText = GameAssets.tintedLabel(48, "Send A Gift");
            glyphLayout.setText(TwiddleGame.fontRegistry.getFont(48), giftText.text);
            giftText.setPosition(giftButton.width / 2 - glyphLayout.width / 2, giftButton.height / 2 - glyphLayout.height / 2);
            giftButton.addActor(giftText);
            giftButton.setPosition(552f, 48f);
            giftButton.addListener(new ButtonFeedbackListener(giftButton));
            giftButton.addListener(viewTask);
            giftButton.addListener(new SendGiftTask(this));
            addToRoot(giftButton);
        } else {
            showEmptyInbox();
        }
        addAction(showSequence());
    }

    void addToRoot(Actor actor) {
        rootGroup.addActor(actor);
    }

    /**
     * Sizes rootGroup from the panel and centres it in 1920x1080. showEmptyInbox calls this again
     * after rootGroup.clear().
     */
    private void addTitle() {
        Actor closeBg = createCloseBackground();
        rootGroup.setSize(closeBg.width - 42, closeBg.height);
        rootGroup.setPosition(960 - rootGroup.width / 2, 540 - rootGroup.height / 2);
        addToRoot(closeBg);
    }

    private void addInboxButton() {
        Actor snap = new Actor();
        snap.setPosition(961f, 786f);
        snap.setSize(120f, 120f);
        // This is the same 120x120 area at 961,786 that FriendsScreen uses, and here it closes the
        // inbox through claimTask.
        snap.addListener(claimTask);
        addToRoot(snap);
    }

    private void addHeader() {
        TwiddleGame.getGameAssets();
        Label header = GameAssets.brownLabel(60, "Inbox");
        header.setPosition(84f, 744f);
        addToRoot(header);
    }

    /**
     * Builds one row per message and then stacks them. ClaimAllTask calls it again after
     * messageGroup.clearChildren().
     */
    final void populateMessages() {
        // The returned list is reversed before the rows are built, so rows are created in the
        // opposite order to what getMessages returns.
        List messages = inbox.getMessages();
        Collections.reverse(messages);
        for (Message message : (List<Message>) messages) {
            Group group = new Group();
            Actor panel = TwiddleGame.getGameAssets().createImage("dialogInboxPanel");
            group.setSize(panel.width, panel.height);
            group.setOrigin(group.width / 2, group.height / 2);
            // Cached avatar if there is one, else the default until the image loads
            Image profilePicture;
            // Picture URL is keyed by senderId. A cached image's drawable is reused; otherwise the
            // default image shows until loading finishes.
            String url = "https://graph.facebook.com/" + message.senderId + "/picture?width=115&height=115";
            if (ImageCache.isCached(url)) {
                profilePicture = new Image(ImageCache.getCached(url).drawable);
            } else {
                profilePicture = TwiddleGame.getGameAssets().createImage("default");
            }
            if (!ImageCache.isCached(url)) {
                ImageCache.loadImage(url, profilePicture);
            }
            profilePicture.setPosition(24f, 24f);
            profilePicture.setSize(120f, 120f);
            TwiddleGame.getGameAssets();
            String displayName = message.senderName;
            // Only the first word of the sender's name is shown.
            if (displayName.contains(" ")) {
                displayName = displayName.split(" ")[0];
            }
            Label name = GameAssets.brownLabel(48, displayName);
            name.setPosition(168f, 84f);
            // NO_OP and the empty button and message text stay in place for any type outside the
            // three cases.
            DeferredActionListener action = DeferredActionListener.NO_OP;
            String text = "";
            String messageText = "";
            switch (message.getType()) {
                case ASK_FOR_LIFE:
                    // Each action receives this row's group and message.
                    action = new MessageDismissAction(this, group, message);
                    text = "send";
                    messageText = "needs a life!";
                    break;
                case LIFE:
                    action = new AcceptLifeAction(this, group, message);
                    text = "claim";
                    messageText = "here have a life!";
                    break;
                case GIFT:
                    action = new AcceptGemsAction(this, group, message);
                    text = "claim";
                    messageText = "sent you a gift";
                    break;
            }
            TwiddleGame.getGameAssets();
            Label messageLabel = GameAssets.brownLabel(36, messageText);
            messageLabel.setPosition(168f, 48f);
            ImageButton button = TwiddleGame.getGameAssets().createButton("dialogMessageItemButton", "");
            TwiddleGame.getGameAssets();
            Label buttonLabel = GameAssets.tintedLabel(36, text);
            glyphLayout.setText(TwiddleGame.fontRegistry.getFont(36), buttonLabel.text);
            // The text is centred on the button by subtracting half its measured 36-size width and
            // height from half the button size.
            buttonLabel.setPosition(button.width / 2 - glyphLayout.width / 2, button.height / 2 - glyphLayout.height / 2);
            button.setPosition(600f, 36f);
            button.addActor(buttonLabel);
            // Children draw in the order they are added, so the panel covers the picture and the
            // button and labels draw above both.
            group.addActor(profilePicture);
            group.addActor(panel);
            group.addActor(button);
            group.addActor(name);
            group.addActor(messageLabel);
            group.addListener(new ButtonFeedbackListener(group));
            // The action is on the row group rather than only on the button, so a touch anywhere
            // in the row, the button included, reaches it.
            group.addListener(action);
            messageGroup.addActor(group);
        }
        // Row positions are set only by refreshMessageLayout, so it must run after every row is
        // added; until then new groups sit at 0,0.
        refreshMessageLayout();
        scrollPane.setWidget(messageGroup);
        scrollPane.setScrollingDisabled(true, false);
        scrollPane.setSize(864f, 530f);
        scrollPane.setPosition(517.5f - scrollPane.width / 2, 209f);
        scrollPane.layout();
        addToRoot(scrollPane);
    }

    // Stacks the remaining message panels from the top of the list downwards
    final void refreshMessageLayout() {
        // Rows are copied from children and re-added after messageGroup.clearChildren() with new
        // offsets. Height is max(530, rows*156), and row k (counting from 0) gets
        // height - (rows - k)*156. With 3 rows the height is 530 and the offsets are 62, 218 and
        // 374.
        if (messageGroup.hasChildren()) {
            // The copy keeps the child order, which the loop needs because clearChildren empties
            // children before the rows are re-added.
            Array arr = new Array(messageGroup.children);
            messageGroup.clearChildren();
            messageGroup.setSize(864f, Math.max(530f, arr.size * 156f));
            for (int i = arr.size; i > 0; i--) {
                Actor gr = (Actor) arr.get(arr.size - i);
                gr.setPosition(0f, messageGroup.height - i * 156);
                messageGroup.addActor(gr);
            }
            // Layout is run again so the pane picks up messageGroup's new height.
            scrollPane.layout();
        }
    }

    /**
     * Empty layout, used at construction and when the last message goes. After rootGroup.clear() it
     * adds the panel, close area and header again itself; the dialog keeps its place on screen.
     */
    final void showEmptyInbox() {
        // clear removes every child, including the scroll pane and both footer buttons, so the
        // empty layout is built on an empty rootGroup.
        rootGroup.clear();

        addTitle();
        addInboxButton();
        addHeader();

        TwiddleGame.getGameAssets();
        Label label = GameAssets.brownLabel(36, "You Have No Messages");

        glyphLayout.setText(TwiddleGame.fontRegistry.getFont(36), label.text);
        // The label is centred on x 504 by subtracting half its measured width.
        label.setPosition(504f - glyphLayout.width / 2, 624f);
        Image image = TwiddleGame.getGameAssets().createImage("giftLarge");
        image.setPosition(396f, 264f);
        ImageButton button = TwiddleGame.getGameAssets().createButton("dialogButtonSmall", "");
        TwiddleGame.getGameAssets();
        Label text = GameAssets.tintedLabel(48, "Send A Gift");
        glyphLayout.setText(TwiddleGame.fontRegistry.getFont(48), text.text);
        text.setPosition(button.width / 2 - glyphLayout.width / 2, button.height / 2 - glyphLayout.height / 2);
        button.addActor(text);
        button.setPosition(rootGroup.width / 2 - button.width / 2, 48f);
        button.addListener(new ButtonFeedbackListener(button));
        button.addListener(viewTask);
        // In this layout the gift button uses OpenGiftDialogAction instead of SendGiftTask, and
        // viewTask is still attached alongside it.
        button.addListener(new OpenGiftDialogAction(this));
        addToRoot(button);
        addToRoot(label);
        addToRoot(image);
    }
}
