package com.elrarix.twiddle.core.bombcollection;

import com.elrarix.twiddle.core.actions.DeferredActionListener;

/**
 * Same swap as ReplaceSlotTask for a nom bought during this visit, so changes to one should be
 * mirrored in the other.
 */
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
        // Position is read before the old slot is removed.
        unequipedSlot.a(show.confirm.buy.slot.screen.equippedSlot.i, show.confirm.buy.slot.screen.equippedSlot.j_3);
        show.confirm.buy.slot.screen.nomGroup.c(show.confirm.buy.slot.screen.equippedSlot);
        show.confirm.buy.slot.screen.nomGroup.b(unequipedSlot);
        // Install equiped slot:
        BombNomSlot equipedSlot = new BombNomSlot(
                show.confirm.buy.slot.screen,
                show.confirm.buy.nom,
                false,
                false);
        equipedSlot.a(show.confirm.buy.slot.i, show.confirm.buy.slot.j_3);
        show.confirm.buy.slot.screen.nomGroup.c(show.confirm.buy.slot);
        show.confirm.buy.slot.screen.nomGroup.b(equipedSlot);
        // Set last so the next swap finds this slot.
        show.confirm.buy.slot.screen.equippedSlot = equipedSlot;
    }
}
