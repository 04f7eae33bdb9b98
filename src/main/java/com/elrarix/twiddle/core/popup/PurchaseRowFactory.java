/*
 * Builds a RewardDialog offering one species for sale. It shows the species name and description,
 * a buy button that carries the given listener and displays the price with a small coin icon to
 * its left, and the species' bomb image as the reward icon.
 */
package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.actions.ShadowedLabel;

public final class PurchaseRowFactory
{

    public static RewardDialog buildPurchaseRow(Species species, DeferredActionListener listener)
    {
        RewardDialogBuilder builder = (new RewardDialogBuilder(species.name, species.description));
        ImageButton button = TwiddleGame.getGameAssets().createButton("dialogButtonBuy", "buybombnom");
        button.addListener(listener);
        button.addListener(new ButtonFeedbackListener(button));
        TwiddleGame.getGameAssets();
        // The price is turned into label text by appending it to an empty string.
        ShadowedLabel priceLabel = GameAssets.tintedLabel(48, (new StringBuilder()).append("").append(species.price).toString());
        layoutHelper.setText(TwiddleGame.fontRegistry.getFont(48), priceLabel.text);
        // The price is centred in the button from the measured layout size. For example, a 200 by
        // 100 button with 60 by 40 text puts it at 70, 30.
        priceLabel.setPosition(button.width / 2.0F - layoutHelper.width / 2.0F, button.height / 2.0F - layoutHelper.height / 2.0F);
        button.addActor(priceLabel);
        Image coinIcon = TwiddleGame.getGameAssets().createImage("coinTiny");
        // The icon sits right against the price's left edge at the same y, so it shifts with the
        // width of the price text.
        coinIcon.setPosition(priceLabel.x - coinIcon.width, priceLabel.y);
        button.addActor(coinIcon);
        RewardDialogBuilder withButton = builder.addLeftActor(button);
        TwiddleGame.getGameAssets();
        withButton.rewardIcon = GameAssets.bombImage(species.id);
        return withButton.build();
    }

    /**
     * One static layout reused to measure every row's price text.
     */
    private static final GlyphLayout layoutHelper = new GlyphLayout();

}
