/*
 * Opens a purchase confirmation row when a BUY slot is tapped; ConfirmPurchaseTask carries out the
 * purchase and reads this task's slot, nom and buyButton.
 */
package com.elrarix.twiddle.core.bombcollection;

import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.popup.PurchaseRowFactory;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class BuyNomTask extends DeferredActionListener {
    final BombNomSlot slot;
    final BombCollectionScreen screen;
    final Species nom;
    final com.badlogic.gdx.scenes.scene2d.ui.Button buyButton;

    BuyNomTask(BombNomSlot slot, BombCollectionScreen screen, Species nom, com.badlogic.gdx.scenes.scene2d.ui.Button buyButton) {
        this.slot = slot;
        this.screen = screen;
        this.nom = nom;
        this.buyButton = buyButton;
    }

	@Override
	protected final void onTriggered() {
        // Nothing is spent here; payment waits for the confirmation row's action.
        slot.screen.dialogQueue.enqueue(PurchaseRowFactory.buildPurchaseRow(nom, new ConfirmPurchaseTask(this)));
	}
}
