/*
 * Fills itself at construction by walking type numbers 1 to 27 and adding as many copies as
 * Creatures.counts gives, numbering ids from 1 to 79 in that order.
 */
package com.elrarix.twiddle.core.creature;

import java.util.ArrayList;

final class SpeciesList extends ArrayList {

    SpeciesList() {
        int index = 1;
        for (int i = 1; i <= 27; i++){
            for (int j = 0; j < Creatures.counts[i - 1]; j++){
                // For rarity 10.87 the price is 50000 / 10.87, about 4599.8, or 9.2 steps of 500,
                // rounded to 4500; type 5 gets the code bn05.
                String name = Creatures.names[i - 1];
                String desc = Creatures.descriptions[i - 1];
                // price: fixed for some groups, free for other rare groups, else by rarity rounded to 500
                add(new Species(name, desc, i, index++,
                        i == 20 || i == 21 || i == 22 || i == 23 || i == 24 || i == 25 || i == 27 ? 12500 : i == 26 ? 1000 :
                        (Creatures.rareIds.contains(i) ? 0 : (int) Math.round(50000f * (1f / Creatures.rarities[i - 1]) / 500.0) * 500),
                        new Variant("bn" + (i < 10 ? "0" + i : i), j, Creatures.groups[i - 1], Creatures.variants[i - 1])));
            }
        }
    }
}
