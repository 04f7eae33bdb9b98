/*
 * Handles the result of the coin shop's product load. On failure it shows a message in the dialog.
 * On success it shows a header, adds all four package panels, fills each product's amount and
 * price labels from the result, and then removes the loading overlay.
 */
package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.listener.Pair;
import com.elrarix.twiddle.core.online.Callback;

import java.util.Map;
import java.util.Set;

final class PurchaseCallback
    implements Callback
{
    PurchaseCallback(CoinShopDialog coinShopDialog)
    {
        dialog = coinShopDialog;
    }

    @Override
    public final void onFailure()
    {
        dialog.showMessage("unable to contact Google Play");
    }

    @Override
    public final void onSuccess(Object result)
    {
        // The result is read as a map from product id to a Pair: first is the amount text and
        // second is the price text.
        Map map = (Map)result;
        dialog.showMessage("Buy Coins - Buying also removes adverts!");
        dialog.addToContent(dialog.coinPackageTen);
        dialog.addToContent(dialog.coinPackageEleven);
        dialog.addToContent(dialog.coinPackageTwelve);
        dialog.addToContent(dialog.coinPackageThirteen);
        for (Map.Entry entry : (Set<Map.Entry>)map.entrySet())
        {
            Label amountLabel = (Label)dialog.coinAmountLabels.get(entry.getKey());
            amountLabel.setText(((Pair)entry.getValue()).first);
            dialog.tmpBounds.setText(TwiddleGame.fontRegistry.getFont(48), amountLabel.text);
            // Amount text is centred on x 132 in its button, so a 100-wide text goes to x 82, at y
            // 60.
            amountLabel.setPosition(132F - dialog.tmpBounds.width / 2.0F, 60F);
            Label priceLabel = (Label)dialog.coinPriceLabels.get(entry.getKey());
            priceLabel.setText(((Pair)entry.getValue()).second);
            priceLabel.setSize(priceLabel.getPrefWidth(), priceLabel.getPrefHeight());
            dialog.tmpBounds.setText(TwiddleGame.fontRegistry.getFont(48), priceLabel.text);
            // centre the coin icon and price group inside its panel
            Group priceGroup = priceLabel.parent;
            // With a 400-wide panel and a 60-wide price text, x becomes 200 - 24 - 30 = 146; y
            // stays unchanged.
            priceGroup.setPosition((priceGroup.parent.width / 2.0F - 24F) - dialog.tmpBounds.width / 2.0F, priceGroup.y);
        }

        // The overlay is removed only after every label in the result has been set.
        dialog.purchaseCallbackTable.remove();
    }

    final CoinShopDialog dialog;
}
