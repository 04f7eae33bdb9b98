/*
 * Indexes the per-count score tables by total slot count 2, 3 or 4.
 */
package com.elrarix.twiddle.core.match;

import java.util.HashMap;

final class ScoreLayouts extends HashMap {
    ScoreLayouts() {
        put(2, new TwoPlayerScores(this));
        put(3, new ThreePlayerScores(this));
        put(4, new FourPlayerScores(this));
    }
}
