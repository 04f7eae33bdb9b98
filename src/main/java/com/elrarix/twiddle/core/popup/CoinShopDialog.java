package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.h.a.b_2;
import com.badlogic.gdx.h.a.e;
import com.badlogic.gdx.h.a.b.j;
import com.badlogic.gdx.h.a.b.k;
import com.badlogic.gdx.h.a.b.m;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.startup.ThrobberOverlay;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.actions.TextureActor;

import java.util.HashMap;
import java.util.Map;

/**
 * Shop listing four coin packages. The packages are built here but only added once prices arrive.
 */
public final class CoinShopDialog extends BaseDialog
{

    public CoinShopDialog(TwiddleGame twiddleGame)
    {
        buttonsGroup = new e();
        closeAction = new CloseShopAction(this);
        coinPriceLabels = new HashMap();
        coinAmountLabels = new HashMap();
        tmpBounds = new i();
        game = twiddleGame;
        c(1920F, 1080F);
        // Starts off-screen to the left so showSequence slides it in.
        a(-1920F, 0.0F);
        b_2 background = new b_2();
        background.c(1920F, 1080F);
        // A full-screen tap area behind the content that closes the shop.
        background.a(closeAction);
        b(background);
        b(buttonsGroup);
        TextureActor frame = new TextureActor(TwiddleGame.getGameAssets().getNinePatch("dialogClose9patch"), 135, 135);
        frame.c(1500F, 815F);
        // The content group is the frame width less 42, centred on the 1920x1080 screen at 960,
        // 540.
        buttonsGroup.c(frame.k - 42F, frame.l_2);
        buttonsGroup.a(960F - buttonsGroup.k / 2.0F, 540F - buttonsGroup.l_2 / 2.0F);
        buttonsGroup.a(closeAction);
        addToContent(frame);
        // The throbber covers the content until the price query succeeds. On failure it is not
        // dismissed.
        purchaseCallbackTable = new ThrobberOverlay(buttonsGroup, false);
        addToContent(purchaseCallbackTable);
        b_2 closeArea = new b_2();
        // A 120x120 tap area for closing the shop, placed near the frame's top-right.
        closeArea.a(1369F, 689F);
        closeArea.c(120F, 120F);
        closeArea.a(closeAction);
        addToContent(closeArea);
        coinPackageTen = createCoinPackage(1, "coin_package_ten", "coins01");
        coinPackageTen.a(78F, 72F);
        coinPackageEleven = createCoinPackage(2, "coin_package_eleven", "coins02");
        coinPackageEleven.a(412F, 72F);
        coinPackageTwelve = createCoinPackage(3, "coin_package_twelve", "coins03");
        coinPackageTwelve.a(750F, 72F);
        coinPackageThirteen = createCoinPackage(4, "coin_package_thirteen", "coins04");
        coinPackageThirteen.a(1084F, 72F);
        j bestValue = TwiddleGame.getGameAssets().createImage("bestvalue");
        // The best-value badge is pinned to the top-right corner of the last package.
        bestValue.a(coinPackageThirteen.k - bestValue.k, coinPackageThirteen.l_2 - bestValue.l_2);
        coinPackageThirteen.b(bestValue);
        // Success adds the packages and fills in their labels; failure only shows a message.
        TwiddleGame.billing.loadProducts(new PurchaseCallback(this));
        a(showSequence());
    }

    /**
     * Labels are stored under productId so PurchaseCallback can fill them using the keys of the
     * price map. packageIndex is passed on to LevelStartAction.
     */
    private e createCoinPackage(int packageIndex, String productId, String imageName)
    {
        e panel = new e();
        b_2 panelImage = TwiddleGame.getGameAssets().createImage("coinsIAPPanel");
        panel.c(panelImage.k, panelImage.l_2);
        k button = TwiddleGame.getGameAssets().createButton("dialogButtonIAP", "dialogButtonIAP");
        button.a(new ButtonFeedbackListener(button));
        panel.a(new ButtonFeedbackListener(button));
        panel.a(new LevelStartAction(this, packageIndex));
        button.a(panel.k / 2.0F - button.k / 2.0F, 24F);
        TwiddleGame.getGameAssets();
        m amountLabel = GameAssets.tintedLabel(48, "");
        coinAmountLabels.put(productId, amountLabel);
        tmpBounds.a(TwiddleGame.fontRegistry.getFont(48), amountLabel.t);
        // Provisional position only, since the text is still empty; PurchaseCallback re-centres
        // the label once the amount is known.
        amountLabel.a(button.k / 2.0F - tmpBounds.b_3, 30F);
        button.b(amountLabel);
        j coinsImage = TwiddleGame.getGameAssets().createImage(imageName);
        coinsImage.a(panel.k / 2.0F - coinsImage.k / 2.0F, 242F);
        e priceGroup = new e();
        priceGroup.a(56F, 179F);
        b_2 coinIcon = TwiddleGame.getGameAssets().createImage("coinSmall");
        TwiddleGame.getGameAssets();
        m priceLabel = GameAssets.fontLabel2(48, "");
        priceLabel.a(coinIcon.k, 0.0F);
        coinPriceLabels.put(productId, priceLabel);
        panel.b(panelImage);
        panel.b(coinsImage);
        priceGroup.b(coinIcon);
        priceGroup.b(priceLabel);
        panel.b(priceGroup);
        panel.b(button);
        return panel;
    }

    /**
     * Each call adds a new label at the same spot; earlier labels are not removed.
     */
    void showMessage(String message)
    {
        TwiddleGame.getGameAssets();
        m messageLabel = GameAssets.fontLabel2(60, message);
        messageLabel.a(78F, 643F);
        addToContent(messageLabel);
    }

    void addToContent(b_2 actor)
    {
        buttonsGroup.b(actor);
    }

    private final TwiddleGame game;
    final ThrobberOverlay purchaseCallbackTable;
    private final e buttonsGroup;
    private DeferredActionListener closeAction;
    final Map coinPriceLabels;
    final Map coinAmountLabels;
    final i tmpBounds;
    final e coinPackageTen;
    final e coinPackageEleven;
    final e coinPackageTwelve;
    final e coinPackageThirteen;
}
