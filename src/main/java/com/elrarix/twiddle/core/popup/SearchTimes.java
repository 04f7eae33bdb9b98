/*
 * Default delays in seconds keyed by message id: 1007 at 10, 1008 at 15, and 1009 and 1010 at 5.
 * The friend and invite factories overwrite some of these for their manager.
 */
package com.elrarix.twiddle.core.popup;

import java.util.HashMap;

final class SearchTimes extends HashMap
{

    SearchTimes(MatchmakingManager owner)
    {
        manager = owner;
        put(Integer.valueOf(1007), Float.valueOf(10F));
        put(Integer.valueOf(1008), Float.valueOf(15F));
        put(Integer.valueOf(1009), Float.valueOf(5F));
        put(Integer.valueOf(1010), Float.valueOf(5F));
    }

    final MatchmakingManager manager;
}
