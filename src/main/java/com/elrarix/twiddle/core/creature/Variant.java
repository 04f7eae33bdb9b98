/*
 * Immutable holder for a species' sprite code such as bn05, its copy index within its type, and
 * the group and variant numbers taken from the Creatures tables.
 */
package com.elrarix.twiddle.core.creature;

public final class Variant {

    public final String code;
    public final int    index;
    public final int    group;
    public final int    variant;

    public Variant(String code, int index, int group, int variant) {
        this.code = code;
        this.index = index;
        this.group = group;
        this.variant = variant;
    }
}
