/*
 * When triggered, this listener rebuilds two slots in the screen's nom group. The slot that was
 * equipped gets a fresh slot for the same nom at the same position. The unlocked slot is then
 * rebuilt with the unlocked nom and recorded as the screen's equipped slot.
 */
package com.elrarix.twiddle.core.bombcollection;

import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class PlayerSlotSetup extends DeferredActionListener {
    final FreeUnlockReplaceTask outer;

    PlayerSlotSetup(FreeUnlockReplaceTask outer) {
        this.outer = outer;
    }

    @Override
    protected final void onTriggered() {
        // This block reads equippedSlot, so it has to run before equippedSlot is reassigned at the
        // end. Removing the old actor before adding the new one leaves the group holding only one
        // of the two.
        BombNomSlot slot = new BombNomSlot(outer.done.unlock.slot.screen, outer.done.unlock.slot.screen.equippedSlot.nom, false, false);
        slot.setPosition(outer.done.unlock.slot.screen.equippedSlot.x, outer.done.unlock.slot.screen.equippedSlot.y);
        outer.done.unlock.slot.screen.nomGroup.removeActor(outer.done.unlock.slot.screen.equippedSlot);
        outer.done.unlock.slot.screen.nomGroup.addActor(slot);
        // The unlocked nom gets a new slot in place of its old one, and that slot becomes the
        // equipped one.
        slot = new BombNomSlot(outer.done.unlock.slot.screen, outer.done.unlock.nom, false, false);
        slot.setPosition(outer.done.unlock.slot.x, outer.done.unlock.slot.y);
        outer.done.unlock.slot.screen.nomGroup.removeActor(outer.done.unlock.slot);
        outer.done.unlock.slot.screen.nomGroup.addActor(slot);
        outer.done.unlock.slot.screen.equippedSlot = slot;
    }
}
