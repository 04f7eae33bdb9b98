/*
 * Three rounds in a fixed order, each with an index, a label and a suffix. fromRoundNumber maps an
 * external model round by matching its value to index, and throws for any value other than 0, 1 or
 * 2. next cycles ROUND_3 back to ROUND_1, and isFinal is true only for ROUND_3.
 */
package com.elrarix.twiddle.core.board;

public enum Round {
    ROUND_1(0, "round1", ""),
    ROUND_2(1, "round2", "2"),
    ROUND_3(2, "round3", "3");

    public final int index;
    public final String label;
    public final String suffix;

    Round(int index, String label, String suffix) {
        this.index = index;
        this.label = label;
        this.suffix = suffix;
    }

    public static Round fromRoundNumber(com.elrarix.bombnom.model.Round round) {
        for (Round candidate : values()) {
            if(candidate.index == round.value) return candidate;
        }
        throw new IllegalArgumentException("Unknown Round "+round.value);
    }

    public final boolean isFinal() {
        return this == ROUND_3;
    }

    public final Round next() {
        switch (this){
            case ROUND_1: return ROUND_2;
            case ROUND_2: return ROUND_3;
            case ROUND_3: return ROUND_1;
        }

        // Never reached, because the switch returns for every constant; the compiler still needs a
        // final statement.
        throw new IllegalStateException("Can't happen");
    }
}
