/*
 * Holds two String values, first and second, that cannot be reassigned.
 */
package com.elrarix.twiddle.core.listener;

public final class Pair {

    public final String first;
    public final String second;

    public Pair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
