package com.elrarix.twiddle.core.board;

/**
 * The states of an Obstacle: INTACT until ignited, BREAKING while its fuse effect runs, then
 * BROKEN.
 */
final class BreakState {
    static final int INTACT = 0;
    static final int BREAKING = 1;
    static final int BROKEN = 2;

    private BreakState() {
    }
}
