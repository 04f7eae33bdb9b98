package com.elrarix.twiddle.core.bombcollection;

import com.elrarix.twiddle.core.actions.DeferredActionListener;

final class PlayerSlotSetup extends DeferredActionListener {
    final FreeUnlockReplaceTask outer;

    PlayerSlotSetup(FreeUnlockReplaceTask outer) {
        this.outer = outer;
    }

    @Override
    protected final void onTriggered() {
        // Both reads of equippedSlot here and in the next two lines must come before it is
        // reassigned at the end, or the old slot would not be the one replaced.
        BombNomSlot slot = new BombNomSlot(outer.done.owner.host.screen, outer.done.owner.host.screen.equippedSlot.nom, false, false, (byte)0);
        slot.a(outer.done.owner.host.screen.equippedSlot.x, outer.done.owner.host.screen.equippedSlot.y);
        outer.done.owner.host.screen.nomGroup.c(outer.done.owner.host.screen.equippedSlot);
        outer.done.owner.host.screen.nomGroup.b(slot);
        // The owner's nom gets a new slot in the host's place, and that slot becomes the equipped
        // one.
        slot = new BombNomSlot(outer.done.owner.host.screen, outer.done.owner.nom, false, false, (byte)0);
        slot.a(outer.done.owner.host.x, outer.done.owner.host.y);
        outer.done.owner.host.screen.nomGroup.c(outer.done.owner.host);
        outer.done.owner.host.screen.nomGroup.b(slot);
        outer.done.owner.host.screen.equippedSlot = slot;
    }
}
