/*
 * Builds one bomb slot: a panel (the selected variant when this species is the current item), the
 * bomb image or its shadow when it cannot be had yet, a tick when equipped, and a listener chosen
 * from the slot's state. Ownership wins over sale, and sale over the free offer, so an owned free
 * bomb gets PurchaseTask rather than the FREE button. An equipped slot registers itself as the
 * screen's equippedSlot while it is constructed.
 */
package com.elrarix.twiddle.core.bombcollection;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;

final class BombNomSlot extends com.badlogic.gdx.scenes.scene2d.Group {
    final BombCollectionScreen screen;
    final Species nom;

    BombNomSlot(BombCollectionScreen screen, Species nom, boolean availableForPurchase, boolean isFreeNom) {
		super();
        this.screen = screen;
        this.nom = nom;

        boolean available = GameState.hasItem(nom.id);
		// Compared by id, so a slot rebuilt for the same species is still recognised as equipped.
		boolean equipped = GameState.getCurrentItem().id == nom.id;

        Actor panel = TwiddleGame.getGameAssets().createImage(equipped ? "bnPanelSelected" : "bnPanel");

        com.badlogic.gdx.scenes.scene2d.ui.Image nomImgOrPlaceholder;
        if(available || availableForPurchase || isFreeNom) nomImgOrPlaceholder = TwiddleGame.getGameAssets().bombImage(nom.id);
		else nomImgOrPlaceholder = TwiddleGame.getGameAssets().shadowImage(nom.id);
        nomImgOrPlaceholder.setSize(144, 144);
        // Centres the 144x144 image on the panel.
        nomImgOrPlaceholder.setPosition(panel.width / 2 - nomImgOrPlaceholder.width / 2, panel.height / 2 - nomImgOrPlaceholder.height / 2);

		addActor(panel);
        addActor(nomImgOrPlaceholder);
		setSize(panel.width, panel.height);
		setOrigin(width / 2, height / 2);

		// Only slots that show the real bomb image react with press feedback; shadowed ones get no
		// listeners at all.
		boolean really = available || availableForPurchase || isFreeNom;
		if(really) addListener(new ButtonFeedbackListener(this));

		if(equipped) {
			screen.equippedSlot = this;
			com.badlogic.gdx.scenes.scene2d.ui.Image equipedUI = TwiddleGame.getGameAssets().createImage("tickEquiped");
			// Places the tick up and to the right of the centre by half its own size.
			equipedUI.setPosition(width / 2 + equipedUI.width / 2, height / 2 + equipedUI.height / 2);
			addActor(equipedUI);
		}
		if(available) {
			// PurchaseTask receives the equipped flag: tapping the equipped bomb opens its name
			// dialog, any other owned bomb offers to replace the equipped one.
			addListener(new PurchaseTask(this, screen, equipped, nom));
		} else if(availableForPurchase) {
			com.badlogic.gdx.scenes.scene2d.ui.ImageButton buyButton = TwiddleGame.getGameAssets().createButton("buttonBuy", "");

			buyButton.setPosition(width / 2 - buyButton.width / 2, 5);
			com.badlogic.gdx.scenes.scene2d.ui.Label buyLabel = TwiddleGame.getGameAssets().fontLabel(32, "BUY", com.badlogic.gdx.graphics.Color.WHITE);
            screen.textLayout.setText(TwiddleGame.fontRegistry.getFont(32), buyLabel.text);
            // Measured with the shared textLayout at the same size 32 as the label, so the text
            // sits centred on the button.
            buyLabel.setPosition(buyButton.width / 2 - screen.textLayout.width / 2 , buyButton.height / 2 - screen.textLayout.height / 2);
			buyButton.addActor(buyLabel);
			addActor(buyButton);
			addListener(new BuyNomTask(this, screen, nom, buyButton));
		} else if (isFreeNom) {
			com.badlogic.gdx.scenes.scene2d.ui.ImageButton buyButton = TwiddleGame.getGameAssets().createButton("buttonBuy", "");
			buyButton.setPosition(width / 2 - buyButton.width / 2, 5);
			com.badlogic.gdx.scenes.scene2d.ui.Label buyLabel = TwiddleGame.getGameAssets().fontLabel(32, "FREE", com.badlogic.gdx.graphics.Color.WHITE);
            screen.textLayout.setText(TwiddleGame.fontRegistry.getFont(32), buyLabel.text);
            buyLabel.setPosition(buyButton.width / 2 - screen.textLayout.width / 2, buyButton.height / 2 - screen.textLayout.height / 2);
			buyButton.addActor(buyLabel);
			addActor(buyButton);

			// Without a Facebook login the tap goes to ServerRequestTask instead of unlocking.
			if(TwiddleGame.facebook.isLoggedIn()) {
                addActor(buyButton);
				addListener(new FreeUnlockTask(this, screen, buyButton, nom));
			} else {
				addListener(new ServerRequestTask(this, screen));
			}
		}
	}
}
