/*
 * Indexes the per-count name tables by total slot count 2, 3 or 4.
 */
package com.elrarix.twiddle.core.match;

import java.util.HashMap;

final class NameLayouts extends HashMap {
    NameLayouts() {
        put(2, new TwoPlayerNames(this));
        put(3, new ThreePlayerNames(this));
        put(4, new FourPlayerNames(this));
    }
}
