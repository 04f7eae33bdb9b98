/*
 * Holds a fixed list of nine integer ids, in this order.
 */
package com.elrarix.twiddle.core.data;

public final class TileIds {
    public static final int[] messageIds = new int[] {
        1005, 1003, 1001, 1006, 1004, 1002, 1008, 1009, 1010
    };
}
