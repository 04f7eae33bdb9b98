package com.elrarix.twiddle.core.homescreen;

/**
 * The mascot's moods, held as int constants. IDLE and HAPPY animate; STILL holds one frame.
 */
final class MascotMood {
    static final int STILL = 1;
    static final int IDLE = 2;
    static final int HAPPY = 3;

    private MascotMood() {
    }
}
