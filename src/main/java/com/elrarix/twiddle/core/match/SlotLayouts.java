/*
 * Indexes the per-count bomb image tables by total slot count 2, 3 or 4.
 */
package com.elrarix.twiddle.core.match;

import java.util.HashMap;

final class SlotLayouts extends HashMap {
    SlotLayouts() {
        put(2, new TwoPlayerSlots(this));
        put(3, new ThreePlayerSlots(this));
        put(4, new FourPlayerSlots(this));
    }
}
