/*
 * Bomb image positions for two slots. The x values, -1920 and 1920, equal the start x of the
 * sliding backdrops.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.math.Vector2;

import java.util.HashMap;

final class TwoPlayerSlots extends HashMap {

    final SlotLayouts layouts;

    TwoPlayerSlots(final SlotLayouts _layouts) {

        layouts = _layouts;

        put(1, new Vector2(-1920f, 540f));
        put(2, new Vector2(1920f, 100f));
    }
}
