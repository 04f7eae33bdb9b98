/*
 * Builds a round-end line about a player by picking one sentence at random from one of three fixed
 * lists and putting the given name in place of XXX.
 */
package com.elrarix.twiddle.core.match;

import com.badlogic.gdx.math.MathUtils;

public final class RoundMessages {
    private static String[] praiseMessages = new String[]{
            "XXX just blew them all away",
            "Looks like XXX is rocking it!",
            "XXX has come out to everyones surprise as the winner",
            "XXX is now really hard to beat.",
            "It's a great day for XXX!",
            "There's no doubt, the winner of this round is XXX!"
    };

    private static String[] dominateMessages = new String[]{
            "XXX has become a menance to world",
            "XXX is an unstoppable force",
            "XXX is a super star!"
    };

    private static String[] insultMessages = new String[]{
            "XXX sucks! Terrible.",
            "XXX is such a failure!",
            "It's a terrible day for XXX!",
            "Sadly, the sore loser of this round is XXX"
    };

    public static String praise(String yourName) {
        return randomMessage(praiseMessages, yourName);
    }

    private static String randomMessage(String[] messages, String yourName) {
        // MathUtils.random(n) returns 0 to n inclusive, so length - 1 keeps the index in range;
        // for the three-entry list it yields 0, 1 or 2. String.replace swaps every XXX, and a null
        // name throws.
        return messages[MathUtils.random(messages.length - 1)].replace("XXX", yourName);
    }

    public static String dominate(String yourName) {
        return randomMessage(dominateMessages, yourName);
    }

    public static String insult(String yourName) {
        return randomMessage(insultMessages, yourName);
    }
}
