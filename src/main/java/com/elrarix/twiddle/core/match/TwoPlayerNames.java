/*
 * Name-label positions for two slots. Slot 1's x of 1007 is the same x its label keeps while
 * sliding up.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.math.Vector2;

import java.util.HashMap;

final class TwoPlayerNames extends HashMap {

    final NameLayouts layouts;

    TwoPlayerNames(final NameLayouts _layouts) {

        layouts = _layouts;

        put(1, new Vector2(1007f, 896f));
        put(2, new Vector2(565f, 310f));
    }
}
