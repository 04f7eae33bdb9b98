/*
 * Immutable record of one collectible creature: display text, price, the Variant for its sprite, a
 * type number and a unique id. Equality and hashing use only the id, so copies of the same type
 * stay distinct in lists and in removeAll.
 */
package com.elrarix.twiddle.core.creature;

public final class Species {

    public final Variant variant;

    public final String description;
    public final String name;
    public final int    price;

    final int group;
    public final int id;

    public Species(String name, String description, int group, int id, int price, Variant variant) {
        this.name = name;
        this.description = description;

        this.group = group;

        this.id = id;
        this.price = price;

        this.variant = variant;
    }

    @Override
    public final boolean equals(Object obj){
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        Species species = (Species) obj;

        return id == species.id;
    }

    @Override
    public final int hashCode(){
        return id;
    }
}
