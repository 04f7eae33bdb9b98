/*
 * Moves the equipped marker to a bomb just bought on this screen, reached through the
 * ShowReplaceTask, ConfirmPurchaseTask and BuyNomTask chain.
 */
package com.elrarix.twiddle.core.bombcollection;

import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class ReplaceSlotAfterShareTask extends DeferredActionListener {
    final ShowReplaceTask show;

    ReplaceSlotAfterShareTask(ShowReplaceTask show) {this.show = show;}

    @Override
    protected final void onTriggered() {
        //Return unequiped slot:
        BombNomSlot unequipedSlot = new BombNomSlot(
                show.confirm.buy.slot.screen,
                show.confirm.buy.slot.screen.equippedSlot.nom,
                false,
                false);
        // Both slots are rebuilt rather than edited, so panel, tick and listener are derived again
        // from GameState; each replacement takes the exact position of the slot it replaces.
        unequipedSlot.setPosition(show.confirm.buy.slot.screen.equippedSlot.x, show.confirm.buy.slot.screen.equippedSlot.y);
        // Relies on equippedSlot having been set by the slot built for the current item.
        show.confirm.buy.slot.screen.nomGroup.removeActor(show.confirm.buy.slot.screen.equippedSlot);
        show.confirm.buy.slot.screen.nomGroup.addActor(unequipedSlot);
        // Install equiped slot:
        BombNomSlot equipedSlot = new BombNomSlot(
                show.confirm.buy.slot.screen,
                show.confirm.buy.nom,
                false,
                false);
        equipedSlot.setPosition(show.confirm.buy.slot.x, show.confirm.buy.slot.y);
        show.confirm.buy.slot.screen.nomGroup.removeActor(show.confirm.buy.slot);
        show.confirm.buy.slot.screen.nomGroup.addActor(equipedSlot);
        // Set explicitly after both swaps, so equippedSlot ends on the new slot whatever the
        // constructors registered.
        show.confirm.buy.slot.screen.equippedSlot = equipedSlot;
    }
}
