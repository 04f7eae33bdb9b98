/*
 * Swaps the equipped marker from the current slot to the tapped owned bomb's slot by rebuilding
 * both.
 */
package com.elrarix.twiddle.core.bombcollection;

import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class ReplaceSlotTask extends DeferredActionListener {
    final PurchaseTask purchase;

    ReplaceSlotTask(PurchaseTask purchase) {this.purchase = purchase;}

    @Override
    protected final void onTriggered() {
        //Return unequiped slot:
        BombNomSlot unequipedSlot = new BombNomSlot(purchase.slot.screen, purchase.slot.screen.equippedSlot.nom, false, false);
        // Rebuilt slots skip the pop-in animation and are appended to nomGroup, so they draw above
        // their neighbours.
        unequipedSlot.setPosition(purchase.slot.screen.equippedSlot.x, purchase.slot.screen.equippedSlot.y);
        purchase.slot.screen.nomGroup.removeActor(purchase.slot.screen.equippedSlot);
        purchase.slot.screen.nomGroup.addActor(unequipedSlot);
        // Install equiped slot:
        BombNomSlot equipedSlot = new BombNomSlot(purchase.slot.screen, purchase.nom, false, false);
        equipedSlot.setPosition(purchase.slot.x, purchase.slot.y);
		purchase.slot.screen.nomGroup.removeActor(purchase.slot);
		purchase.slot.screen.nomGroup.addActor(equipedSlot);
        // This assignment makes the new slot the one the next swap rebuilds.
        purchase.slot.screen.equippedSlot = equipedSlot;
    }
}
