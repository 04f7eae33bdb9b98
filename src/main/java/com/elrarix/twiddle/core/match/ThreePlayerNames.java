/*
 * Name-label positions for a three-slot panel, keyed by slot 1 to 3. This table is chosen when
 * characterMap holds two entries.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.math.Vector2;

import java.util.HashMap;

final class ThreePlayerNames extends HashMap {

    final NameLayouts layouts;

    ThreePlayerNames(final NameLayouts _layouts) {

        layouts = _layouts;

        put(1, new Vector2(520f, 400f));
        put(2, new Vector2(150f, 240f));
        put(3, new Vector2(520f, 80f));
    }
}
