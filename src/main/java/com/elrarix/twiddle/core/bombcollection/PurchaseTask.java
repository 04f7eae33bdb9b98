/*
 * Handles taps on an owned bomb's slot.
 */
package com.elrarix.twiddle.core.bombcollection;

import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.actions.DeferredActionListener;
import com.elrarix.twiddle.core.match.NameDialogs;

final class PurchaseTask extends DeferredActionListener {
    final BombNomSlot slot;
    final BombCollectionScreen screen;
    /**
     * Holds the slot's equipped state as passed by BombNomSlot, not a price check.
     */
    final boolean affordable;
    final Species nom;

    PurchaseTask(BombNomSlot slot, BombCollectionScreen screen, boolean affordable, Species nom) {
        this.slot = slot;
        this.screen = screen;
        this.affordable = affordable;
        this.nom = nom;
    }

	@Override
	protected final void onTriggered() {
        // Equipped bomb: open its name dialog; otherwise the name chooser, whose choice runs
        // ReplaceSlotTask to move the equipped marker.
        if(affordable) {
            slot.screen.dialogQueue.enqueue(NameDialogs.createNameDialog(slot.screen.game, nom));
		} else {
			slot.screen.dialogQueue.enqueue(NameDialogs.createNameChooser(nom, new ReplaceSlotTask(this)));
		}
	}
}
