package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.h.a.e;
import com.badlogic.gdx.h.a.b.m;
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

    /**
     * Every key must be a product id registered by createCoinPackage, or the label lookups return
     * null.
     */
    @Override
    public final void onSuccess(Object result)
    {
        Map map = (Map)result;
        dialog.showMessage("Buy Coins - Buying also removes adverts!");
        dialog.addToContent(dialog.coinPackageTen);
        dialog.addToContent(dialog.coinPackageEleven);
        dialog.addToContent(dialog.coinPackageTwelve);
        dialog.addToContent(dialog.coinPackageThirteen);
        for (Map.Entry entry : (Set<Map.Entry>)map.entrySet())
        {
            m amountLabel = (m)dialog.coinAmountLabels.get(entry.getKey());
            // Pair.first holds the amount text and Pair.second holds the price text.
            amountLabel.a(((Pair)entry.getValue()).first);
            dialog.tmpBounds.a(TwiddleGame.fontRegistry.getFont(48), amountLabel.t);
            // Centres the amount on x 132 of its button, from the freshly measured width.
            amountLabel.a(132F - dialog.tmpBounds.b_3 / 2.0F, 60F);
            m priceLabel = (m)dialog.coinPriceLabels.get(entry.getKey());
            priceLabel.a(((Pair)entry.getValue()).second);
            priceLabel.c(priceLabel.n(), priceLabel.o());
            dialog.tmpBounds.a(TwiddleGame.fontRegistry.getFont(48), priceLabel.t);
            // centre the coin icon and price group inside its panel
            e priceGroup = priceLabel.b_3;
            priceGroup.a((priceGroup.b_3.k / 2.0F - 24F) - dialog.tmpBounds.b_3 / 2.0F, priceGroup.j_3);
        }

        // Dismissed only after every label is filled; on failure the throbber stays.
        dialog.purchaseCallbackTable.a();
    }

    final CoinShopDialog dialog;
}
