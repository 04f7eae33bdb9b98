package com.elrarix.twiddle.core.dialogs;

import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.h.a.b_2;
import com.badlogic.gdx.h.a.e;
import com.badlogic.gdx.h.a.b.j;
import com.badlogic.gdx.h.a.b.k;
import com.badlogic.gdx.h.a.b.m;
import com.badlogic.gdx.h.a.b.o;
import com.badlogic.gdx.utils.a_2;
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

/**
 * Inbox dialog. With messages it shows one row per message plus Claim All and Send A Gift buttons.
 * With no messages it uses showEmptyInbox instead.
 */
public final class InboxScreen extends BaseDialog {

    private final e rootGroup = new e();
    final e messageGroup = new e();
    final o scrollPane = new o(null);
    /**
     * Text measurer shared by every centred label here. Measure with the label's own font size
     * first.
     */
    private final i glyphLayout = new i();

    /**
     * The full-screen blocker and the close area both run closeSequence through this task.
     */
    private DeferredActionListener claimTask = new InboxReloadTask(this);
    /**
     * Added to both Send A Gift buttons alongside their own task, so a tap also runs
     * exitSequence.
     */
    private DeferredActionListener viewTask = new InboxViewTask(this);

    final CloudSave coreGame;
    final FacebookService service;
    final Store inbox;
    final DialogQueue screenManager;

    /**
     * Store inbox supplies messages and consumes claimed ones. TaskQueue shows the follow-up
     * dialogs.
     */
    public InboxScreen(CloudSave coreGame, FacebookService service, Store inbox, DialogQueue screenManager) {
        this.coreGame = coreGame;
        this.service = service;
        this.inbox = inbox;
        this.screenManager = screenManager;
        c(1920f, 1080f);
        a(-1920f, 0f);
        b_2 blocker = new com.badlogic.gdx.h.a.b_2();
        blocker.c(1920f, 1080f);
        blocker.a(claimTask);
        b(blocker);
        b(rootGroup);
        addTitle();
        addInboxButton();
        addHeader();
        // The layout is chosen once here. ClaimAllTask later switches to the empty layout when no
        // messages remain.
        if (inbox.hasMessages()) {
            populateMessages();
            k button = TwiddleGame.getGameAssets().createButton("dialogButton", "");
            TwiddleGame.getGameAssets();
            m text = GameAssets.createButtonLabel(48, "Claim All");
            glyphLayout.a(TwiddleGame.fonts.getFont(48), text.t);
            text.a(button.k / 2 - glyphLayout.b_3 / 2, button.l_2 / 2 - glyphLayout.c_3 / 2);
            button.b(text);
            // Claim All and Send A Gift sit side by side at x 72 and x 552, both 48 up.
            button.a(72f, 48f);
            button.a(new ButtonFeedbackListener(button));
            button.a(new ClaimAllTask(this));
            addToRoot(button);
            k giftButton = TwiddleGame.getGameAssets().createButton("dialogButtonSmall", "");
            TwiddleGame.getGameAssets();
            m giftText = GameAssets.createButtonLabel(48, "Send A Gift");
            glyphLayout.a(TwiddleGame.fonts.getFont(48), giftText.t);
            giftText.a(giftButton.k / 2 - glyphLayout.b_3 / 2, giftButton.l_2 / 2 - glyphLayout.c_3 / 2);
            giftButton.b(giftText);
            giftButton.a(552f, 48f);
            giftButton.a(new ButtonFeedbackListener(giftButton));
            giftButton.a(viewTask);
            giftButton.a(new SendGiftTask(this));
            addToRoot(giftButton);
        } else {
            showEmptyInbox();
        }
        a(showSequence());
    }

    void addToRoot(b_2 actor) {
        rootGroup.b(actor);
    }

    /**
     * Sizes rootGroup from the panel and centres it in 1920x1080. showEmptyInbox calls this again
     * after rootGroup.b().
     */
    private void addTitle() {
        b_2 closeBg = createCloseBackground();
        rootGroup.c(closeBg.k - 42, closeBg.l_2);
        rootGroup.a(960 - rootGroup.k / 2, 540 - rootGroup.l_2 / 2);
        addToRoot(closeBg);
    }

    private void addInboxButton() {
        b_2 snap = new b_2();
        snap.a(961f, 786f);
        snap.c(120f, 120f);
        snap.a(claimTask);
        addToRoot(snap);
    }

    private void addHeader() {
        TwiddleGame.getGameAssets();
        m header = GameAssets.createLabel(60, "Inbox");
        header.a(84f, 744f);
        addToRoot(header);
    }

    /**
     * Builds one row per message and then stacks them. ClaimAllTask calls it again after
     * messageGroup.i().
     */
    final void populateMessages() {
        List messages = inbox.getMessages();
        // Reverses, in place, the list that getMessages returned, before any rows are built.
        Collections.reverse(messages);
        for (Message message : (List<Message>) messages) {
            e group = new e();
            b_2 panel = TwiddleGame.getGameAssets().createImage("dialogInboxPanel");
            group.c(panel.k, panel.l_2);
            group.d(group.k / 2, group.l_2 / 2);
            // Cached avatar if there is one, else the default until the image loads
            j profilePicture;
            // Picture URL is keyed by senderId. A cached image's drawable is reused; otherwise the
            // default image shows until loading finishes.
            String url = "https://graph.facebook.com/" + message.senderId + "/picture?width=115&height=115";
            if (ImageCache.isCached(url)) {
                profilePicture = new j(ImageCache.getCached(url).t);
            } else {
                profilePicture = TwiddleGame.getGameAssets().createImage("default");
            }
            if (!ImageCache.isCached(url)) {
                ImageCache.loadImage(url, profilePicture);
            }
            profilePicture.a(24f, 24f);
            profilePicture.c(120f, 120f);
            TwiddleGame.getGameAssets();
            String displayName = message.senderName;
            // Only the first word of senderName is shown. senderName must not be null.
            if (displayName.contains(" ")) {
                displayName = displayName.split(" ")[0];
            }
            m name = GameAssets.createLabel(48, displayName);
            name.a(168f, 84f);
            // A type outside the three cases keeps the no-op action and empty texts. A null type
            // throws from the switch.
            DeferredActionListener action = DeferredActionListener.NO_OP;
            String text = "";
            String messageText = "";
            switch (message.getType()) {
                case ASK_FOR_LIFE:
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
            m messageLabel = GameAssets.createLabel(36, messageText);
            messageLabel.a(168f, 48f);
            k button = TwiddleGame.getGameAssets().createButton("dialogMessageItemButton", "");
            TwiddleGame.getGameAssets();
            m buttonLabel = GameAssets.createButtonLabel(36, text);
            // Measured at size 36, matching the button label.
            glyphLayout.a(TwiddleGame.fonts.getFont(36), buttonLabel.t);
            buttonLabel.a(button.k / 2 - glyphLayout.b_3 / 2, button.l_2 / 2 - glyphLayout.c_3 / 2);
            button.a(600f, 36f);
            button.b(buttonLabel);
            group.b(profilePicture);
            group.b(panel);
            group.b(button);
            group.b(name);
            group.b(messageLabel);
            group.a(new ButtonFeedbackListener(group));
            group.a(action);
            messageGroup.b(group);
        }
        // Rows are stacked before messageGroup is handed to scrollPane.
        refreshMessageLayout();
        scrollPane.d(messageGroup);
        scrollPane.a(true, false);
        scrollPane.c(864f, 530f);
        scrollPane.a(517.5f - scrollPane.k / 2, 209f);
        scrollPane.s();
        addToRoot(scrollPane);
    }

    // Stacks the remaining message panels from the top of the list downwards
    final void refreshMessageLayout() {
        // Rows are copied from t_3 and re-added after messageGroup.i() with new offsets. Height is
        // max(530, rows*156), and row k (counting from 0) gets height - (rows - k)*156. With 3
        // rows the height is 530 and the offsets are 62, 218 and 374.
        if (messageGroup.j()) {
            a_2 arr = new a_2(messageGroup.t_3);
            messageGroup.i();
            messageGroup.c(864f, Math.max(530f, arr.b * 156f));
            for (int i = arr.b; i > 0; i--) {
                b_2 gr = (b_2) arr.a(arr.b - i);
                gr.a(0f, messageGroup.l_2 - i * 156);
                messageGroup.b(gr);
            }
            scrollPane.s();
        }
    }

    /**
     * Empty layout, used at construction and when the last message goes. After rootGroup.b() it
     * adds the panel, close area and header again itself; the dialog keeps its place on screen.
     */
    final void showEmptyInbox() {
        rootGroup.b();

        addTitle();
        addInboxButton();
        addHeader();

        TwiddleGame.getGameAssets();
        m label = GameAssets.createLabel(36, "You Have No Messages");

        glyphLayout.a(TwiddleGame.fonts.getFont(36), label.t);
        label.a(504f - glyphLayout.b_3 / 2, 624f);
        j image = TwiddleGame.getGameAssets().createImage("giftLarge");
        image.a(396f, 264f);
        k button = TwiddleGame.getGameAssets().createButton("dialogButtonSmall", "");
        TwiddleGame.getGameAssets();
        m text = GameAssets.createButtonLabel(48, "Send A Gift");
        glyphLayout.a(TwiddleGame.fonts.getFont(48), text.t);
        text.a(button.k / 2 - glyphLayout.b_3 / 2, button.l_2 / 2 - glyphLayout.c_3 / 2);
        button.b(text);
        button.a(rootGroup.k / 2 - button.k / 2, 48f);
        button.a(new ButtonFeedbackListener(button));
        button.a(viewTask);
        button.a(new OpenGiftDialogAction(this));
        addToRoot(button);
        addToRoot(label);
        addToRoot(image);
    }
}
