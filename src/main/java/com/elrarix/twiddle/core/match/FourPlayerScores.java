/*
 * Positions for a four-slot panel, keyed by slot 1 to 4. VersusPanel places each player's large
 * playerName label here.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.math.Vector2;

import java.util.HashMap;

final class FourPlayerScores extends HashMap {

    final ScoreLayouts layouts;

    FourPlayerScores(final ScoreLayouts _layouts) {

        layouts = _layouts;

        put(1, new Vector2(465f, 400f));
        put(2, new Vector2(10f, 350f));
        put(3, new Vector2(620f, 350f));
        put(4, new Vector2(150f, 40f));
    }
}
