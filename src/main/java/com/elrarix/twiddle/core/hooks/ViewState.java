package com.elrarix.twiddle.core.hooks;

/**
 * Two view states, held as int constants
 *
 */
public final class ViewState {
    public static final int PRIMARY = 1;
    public static final int SECONDARY = 2;
    private static final int[] VALUES = { PRIMARY, SECONDARY };

    protected ViewState() {
    }
}
