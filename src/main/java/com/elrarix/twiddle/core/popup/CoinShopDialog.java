/*
 * Full-screen coin shop popup that slides in as soon as it is built and asks billing to load
 * products. One close listener is shared by an invisible full-screen actor, the centred content
 * group and a small close hotspot. The four coin package panels are built up front, but only
 * PurchaseCallback adds them to the content group, after products load; it finds the amount and
 * price labels through two maps keyed by product id. Until then a ThrobberOverlay sits in the
 * content group, and a failed load adds a message instead.
 */
package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.startup.ThrobberOverlay;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.actions.TextureActor;

import java.util.HashMap;
import java.util.Map;

public final class CoinShopDialog extends BaseDialog
{

    public CoinShopDialog(TwiddleGame twiddleGame)
    {
        buttonsGroup = new Group();
        closeAction = new CloseShopAction(this);
        coinPriceLabels = new HashMap();
        coinAmountLabels = new HashMap();
        tmpBounds = new GlyphLayout();
        game = twiddleGame;
        // Starts off-screen at x -1920; the showSequence added at the end of the constructor
        // slides it to 0.
        setSize(1920F, 1080F);
        setPosition(-1920F, 0.0F);
        // An invisible actor the size of the screen sits behind the content, so a tap outside the
        // frame still reaches closeAction.
        Actor background = new Actor();
        background.setSize(1920F, 1080F);
        background.addListener(closeAction);
        addActor(background);
        addActor(buttonsGroup);
        TextureActor frame = new TextureActor(TwiddleGame.getGameAssets().homeScreenRegion("dialogClose9patch"), 135, 135);
        frame.setSize(1500F, 815F);
        // The content group is 42 narrower than the frame and centred on a 1920 by 1080 screen. A
        // 1458 by 815 group lands at x 960 - 729 = 231 and y 540 - 407.5 = 132.5.
        buttonsGroup.setSize(frame.width - 42F, frame.height);
        buttonsGroup.setPosition(960F - buttonsGroup.width / 2.0F, 540F - buttonsGroup.height / 2.0F);
        buttonsGroup.addListener(closeAction);
        addToContent(frame);
        // Overlay over the content group. PurchaseCallback.onSuccess removes it once the product
        // data has been applied.
        purchaseCallbackTable = new ThrobberOverlay(buttonsGroup, false);
        addToContent(purchaseCallbackTable);
        // Close hotspot, 120 square, at 1369, 689 in content coordinates, spanning to 1489, 809
        // near the frame's top-right corner.
        Actor closeArea = new Actor();
        closeArea.setPosition(1369F, 689F);
        closeArea.setSize(120F, 120F);
        closeArea.addListener(closeAction);
        addToContent(closeArea);
        // The four panels share y 72 and are spaced about 334 to 338 apart in x. They are not
        // added here, so they stay out of view until product data arrives.
        coinPackageTen = createCoinPackage(1, "coin_package_ten", "coins01");
        coinPackageTen.setPosition(78F, 72F);
        coinPackageEleven = createCoinPackage(2, "coin_package_eleven", "coins02");
        coinPackageEleven.setPosition(412F, 72F);
        coinPackageTwelve = createCoinPackage(3, "coin_package_twelve", "coins03");
        coinPackageTwelve.setPosition(750F, 72F);
        coinPackageThirteen = createCoinPackage(4, "coin_package_thirteen", "coins04");
        coinPackageThirteen.setPosition(1084F, 72F);
        // The badge is pinned to the fourth panel's top-right corner by subtracting its own size
        // from the panel's size.
        Image bestValue = TwiddleGame.getGameAssets().createImage("bestvalue");
        bestValue.setPosition(coinPackageThirteen.width - bestValue.width, coinPackageThirteen.height - bestValue.height);
        coinPackageThirteen.addActor(bestValue);
        // The callback, not this constructor, adds the panels or the failure message to the
        // content.
        TwiddleGame.billing.loadProducts(new PurchaseCallback(this));
        addAction(showSequence());
    }

    /**
     * Builds one panel sized to its background image. productId keys both label maps, which is how
     * PurchaseCallback finds this panel's labels. packageIndex goes only to the LevelStartAction
     * on the panel. That action sits next to a feedback listener for the button, so a tap anywhere
     * on the panel reaches both.
     */
    private Group createCoinPackage(int packageIndex, String productId, String imageName)
    {
        Group panel = new Group();
        Actor panelImage = TwiddleGame.getGameAssets().createImage("coinsIAPPanel");
        panel.setSize(panelImage.width, panelImage.height);
        ImageButton button = TwiddleGame.getGameAssets().createButton("dialogButtonIAP", "dialogButtonIAP");
        button.addListener(new ButtonFeedbackListener(button));
        panel.addListener(new ButtonFeedbackListener(button));
        panel.addListener(new LevelStartAction(this, packageIndex));
        button.setPosition(panel.width / 2.0F - button.width / 2.0F, 24F);
        TwiddleGame.getGameAssets();
        // The label starts empty, so this placement uses the empty text's width. PurchaseCallback
        // measures again and repositions it once the text is set.
        Label amountLabel = GameAssets.tintedLabel(48, "");
        coinAmountLabels.put(productId, amountLabel);
        tmpBounds.setText(TwiddleGame.fontRegistry.getFont(48), amountLabel.text);
        amountLabel.setPosition(button.width / 2.0F - tmpBounds.width, 30F);
        button.addActor(amountLabel);
        Image coinsImage = TwiddleGame.getGameAssets().createImage(imageName);
        coinsImage.setPosition(panel.width / 2.0F - coinsImage.width / 2.0F, 242F);
        Group priceGroup = new Group();
        // Coin icon and price label sit side by side. PurchaseCallback later recentres this group
        // horizontally and keeps y 179.
        priceGroup.setPosition(56F, 179F);
        Actor coinIcon = TwiddleGame.getGameAssets().createImage("coinSmall");
        TwiddleGame.getGameAssets();
        Label priceLabel = GameAssets.brownLabel(48, "");
        priceLabel.setPosition(coinIcon.width, 0.0F);
        coinPriceLabels.put(productId, priceLabel);
        // Child order sets draw order: background, coins image, price group, then the button on
        // top.
        panel.addActor(panelImage);
        panel.addActor(coinsImage);
        priceGroup.addActor(coinIcon);
        priceGroup.addActor(priceLabel);
        panel.addActor(priceGroup);
        panel.addActor(button);
        return panel;
    }

    /**
     * Each call adds another label at the same spot in the content group.
     */
    void showMessage(String message)
    {
        TwiddleGame.getGameAssets();
        Label messageLabel = GameAssets.brownLabel(60, message);
        messageLabel.setPosition(78F, 643F);
        addToContent(messageLabel);
    }

    /**
     * Anything meant to sit inside the frame goes through here, so it shares the centred content
     * group's coordinates.
     */
    void addToContent(Actor actor)
    {
        buttonsGroup.addActor(actor);
    }

    private final TwiddleGame game;
    final ThrobberOverlay purchaseCallbackTable;
    private final Group buttonsGroup;
    private DeferredActionListener closeAction;
    final Map coinPriceLabels;
    final Map coinAmountLabels;
    /**
     * Shared scratch layout for measuring label text, used here and by PurchaseCallback.
     */
    final GlyphLayout tmpBounds;
    final Group coinPackageTen;
    final Group coinPackageEleven;
    final Group coinPackageTwelve;
    final Group coinPackageThirteen;
}
