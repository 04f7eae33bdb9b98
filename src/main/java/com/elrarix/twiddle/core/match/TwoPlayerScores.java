/*
 * Score positions for two slots. Both x values match the x VersusPanel keeps when moving these
 * labels off.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.math.Vector2;

import java.util.HashMap;

final class TwoPlayerScores extends HashMap {

    final ScoreLayouts layouts;

    TwoPlayerScores(final ScoreLayouts _layouts) {

        layouts = _layouts;

        put(1, new Vector2(1085f, 758f));
        put(2, new Vector2(640f, 173f));
    }
}
