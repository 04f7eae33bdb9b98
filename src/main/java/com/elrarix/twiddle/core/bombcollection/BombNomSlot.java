package com.elrarix.twiddle.core.bombcollection;

import com.badlogic.gdx.h.a.b_2;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;

/**
 * One grid cell for a nom. The flags are checked in order owned, buyable, free, and the first
 * match decides the button and tap handler.
 */
final class BombNomSlot extends com.badlogic.gdx.h.a.e {
    final BombCollectionScreen screen;
    final Species nom;

    BombNomSlot(BombCollectionScreen screen, Species nom, boolean availableForPurchase, boolean isFreeNom) {
		super();
        this.screen = screen;
        this.nom = nom;

        boolean available = GameState.hasItem(nom.id);
		// An equipped slot gets the selected panel and a tick.
		boolean equipped = GameState.getCurrentItem().id == nom.id;

        b_2 panel = TwiddleGame.getGameAssets().image(equipped ? "bnPanelSelected" : "bnPanel");

        com.badlogic.gdx.h.a.b.j nomImgOrPlaceholder;
        // Owned, buyable and free noms show the real image. All others show only a shadow and get
        // no tap handling.
        if(available || availableForPurchase || isFreeNom) nomImgOrPlaceholder = TwiddleGame.getGameAssets().bombImage(nom.id);
		else nomImgOrPlaceholder = TwiddleGame.getGameAssets().shadowImage(nom.id);
        nomImgOrPlaceholder.c(144, 144);
        nomImgOrPlaceholder.a(panel.k / 2 - nomImgOrPlaceholder.k / 2, panel.l_2 / 2 - nomImgOrPlaceholder.l_2 / 2);

		b(panel);
        b(nomImgOrPlaceholder);
		c(panel.k, panel.l_2);
		d(k / 2, l_2 / 2);

		boolean really = available || availableForPurchase || isFreeNom;
		if(really) a(new ButtonFeedbackListener(this));

		if(equipped) {
			// The replace tasks rely on this reference pointing at the slot of the equipped nom.
			screen.equippedSlot = this;
			com.badlogic.gdx.h.a.b.j equipedUI = TwiddleGame.getGameAssets().image("tickEquiped");
			equipedUI.a(k / 2 + equipedUI.k / 2, l_2 / 2 + equipedUI.l_2 / 2);
			b(equipedUI);
		}
		if(available) {
			a(new PurchaseTask(this, screen, equipped, nom));
		} else if(availableForPurchase) {
			com.badlogic.gdx.h.a.b.k buyButton = TwiddleGame.getGameAssets().button("buttonBuy", "");

			// Centred horizontally, 5 up from the slot bottom.
			buyButton.a(k / 2 - buyButton.k / 2, 5);
			com.badlogic.gdx.h.a.b.m buyLabel = TwiddleGame.getGameAssets().fontLabel(32, "BUY", com.badlogic.gdx.graphics.b.c);
            screen.textLayout.a(TwiddleGame.fonts.get(32), buyLabel.t);
            // Centres the label using the shared layout just measured for this text.
            buyLabel.a(buyButton.k / 2 - screen.textLayout.b_3 / 2 , buyButton.l_2 / 2 - screen.textLayout.c_3 / 2);
			buyButton.b(buyLabel);
			b(buyButton);
			a(new BuyNomTask(this, screen, nom, buyButton));
		} else if (isFreeNom) {
			com.badlogic.gdx.h.a.b.k buyButton = TwiddleGame.getGameAssets().button("buttonBuy", "");
			buyButton.a(k / 2 - buyButton.k / 2, 5);
			com.badlogic.gdx.h.a.b.m buyLabel = TwiddleGame.getGameAssets().fontLabel(32, "FREE", com.badlogic.gdx.graphics.b.c);
            screen.textLayout.a(TwiddleGame.fonts.get(32), buyLabel.t);
            buyLabel.a(buyButton.k / 2 - screen.textLayout.b_3 / 2, buyButton.l_2 / 2 - screen.textLayout.c_3 / 2);
			buyButton.b(buyLabel);
			b(buyButton);

			// Without a connection, tapping runs ServerRequestTask instead of unlocking.
			if(TwiddleGame.facebook.isLoggedIn()) {
                b(buyButton);
				a(new FreeUnlockTask(this, screen, buyButton, nom));
			} else {
				a(new ServerRequestTask(this, screen));
			}
		}
	}
}
