package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.h.a.b.j;
import com.badlogic.gdx.h.a.b.k;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.actions.ShadowedLabel;

public final class PurchaseRowFactory
{

    /**
     * Builds a purchase dialog for one species. Its buy button shows the price, centred, with a
     * coin icon next to it.
     */
    public static RewardDialog buildPurchaseRow(Species species, DeferredActionListener listener)
    {
        RewardDialogBuilder builder = (new RewardDialogBuilder(species.name, species.description));
        k button = TwiddleGame.getGameAssets().createButton("dialogButtonBuy", "buybombnom");
        button.a(listener);
        button.a(new ButtonFeedbackListener(button));
        TwiddleGame.getGameAssets();
        ShadowedLabel priceLabel = GameAssets.tintedLabel(48, (new StringBuilder()).append("").append(species.price).toString());
        layoutHelper.a(TwiddleGame.fontRegistry.getFont(48), priceLabel.t);
        // Centres the price text inside the button using the measured text size.
        priceLabel.a(button.k / 2.0F - layoutHelper.b_3 / 2.0F, button.l_2 / 2.0F - layoutHelper.c_3 / 2.0F);
        button.b(priceLabel);
        j coinIcon = TwiddleGame.getGameAssets().createImage("coinTiny");
        // The coin icon is placed against the price label's left side.
        coinIcon.a(priceLabel.i - coinIcon.k, priceLabel.j_3);
        button.b(coinIcon);
        RewardDialogBuilder withButton = builder.addLeftActor(button);
        TwiddleGame.getGameAssets();
        withButton.rewardIcon = GameAssets.bombImage(species.id);
        return withButton.build();
    }

    /**
     * Shared by every call, so each call overwrites the previous measurements.
     */
    private static final i layoutHelper = new i();

}
