/*
 * Bomb image positions for a four-slot panel, keyed by slot 1 to 4. This table is used when
 * characterMap holds three entries.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.math.Vector2;

import java.util.HashMap;

final class FourPlayerSlots extends HashMap {

    final SlotLayouts layouts;

    FourPlayerSlots(final SlotLayouts _layouts) {

        layouts = _layouts;

        put(1, new Vector2(465f, 400f));
        put(2, new Vector2(10f, 350f));
        put(3, new Vector2(620f, 350f));
        put(4, new Vector2(150f, 40f));
    }
}
