/*
 * Holds the static tables for the 27 creature types, indexed by type number minus one, and picks
 * species at random from the shared roster that SpeciesList builds from those tables. findById
 * scans that roster, while pickExcluding and pickWeighted copy it, strip the species passed in and
 * ids 65 to 79, then draw with the shared Random. pickExcluding also drops every species sharing a
 * type with an excluded one and picks uniformly; pickWeighted first picks a type in proportion to
 * its rarity, then a species of that type. None of them changes the roster itself.
 */
package com.elrarix.twiddle.core.creature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class Creatures {

    /**
     * Type numbers 17 to 27; SpeciesList gives these fixed or zero prices instead of rarity-based
     * ones, and pickWeighted never weighs them.
     */
    final static List rareIds = Arrays.asList(17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27);
    /**
     * Species ids, not type numbers: with the counts table, ids 65 to 79 are exactly the species
     * of types 17 to 27, so both pickers draw only from types 1 to 16.
     */
    private final static List excludedIds = Arrays.asList(65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77,
            78, 79);
    /**
     * Copies of each type in the roster: sixteen types of 4, one of 2, nine of 1 and a last type
     * of 4, for 79 species in total.
     */
    final static int[] counts = {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 2, 1, 1, 1, 1, 1, 1, 1, 1, 1, 4};
    final static String[] names = {"Bomber Nom", "Bombette Nom", "Flamer", "Leafy", "Leafette", "Rocky", "Horns", "Herp Derp", "Cousin Stinky", "Shroomster", "Uni Nom", "Captain Spikes", "Moby", "Brainz", "Bonez", "Scrat Cat", "Woolly Nom", "Wonky Nom", "Post Nom", "Hallo Nom", "Phant Nom", "Gobble", "Fall Nom", "Pilgrim", "Rudolph", "Santa Nom", "Elf Nom"};
    final static String[] descriptions = {"This mischievous little bomb nom loves\nplaying pranks on all his other bomb\nnom friends. Although he looks cute\nand cuddle he's a fierce player", "Sweet Bombettes love making everyone\nhappy... That's until they enter a\ntournament, then they become the\nmost competitive of bomb noms!", "Found in the hot springs area, Flamers\nare on fire! But behind this fiery\nlook is a very shy bomb nom who\nwould prefer to be left alone", "If you search in the forests you may\nspot these peaceful bomb noms who\ncamouflage as leaves.\nBe careful not to miss them during a\ntournament or it will be too late!", "Leafettes hide between flowers,\nand are very delicate looking, but they\nknow how to defend themselves\nwhen in a battle!", "Rockies love rolling around the cliffs\nwhere they are originally from\npretending to be rocks.\nThey are super mellow!", "You will never forget the day a Horns\ncharges into you, it may be your\nlast! They are aggressive little\nbomb noms who hate to lose!", "Poor herpy derps just aren't very\nsmart, but they are very tame\nand happy creatures that will\nlove to be taken care of", "Smells fishy? Good chances a\nstinky is around the corner!\nWatch out as they plump their\nfetid body around the arena!", "These peaceful little bomb noms live\nin the forest, where they mimic\nmushrooms to hide. Once collected they\nare very loyal and will fight fiercely", "These elusive creatures are always\nhappy, but don't let their smiley face\nfool you, as in combat they are\nalways ready to win!", "These ancient bomb noms have been\naround for many millenia, and\nhave therefore evolved to become\namazing fighters in tournaments", "This tropical bomb nom can live both\non land and underwater. Sweet\nand good-natured, they are a\npride for any collector to have", "A failed experiment in the cliffs\narea resulted in many bomb noms\nturning into zombies. Surprisingly\nthey are very tame and great to train.", "Originating in the swamp area, Bonez\nare a very reservered type of\nbomb nom. They don't really like to be\ncollected but will eventually give in", "These kitten bomb noms are extremely\nfun to have in your collection.\nAlthough a bit grumpy at times,\nthey will always be ready for\nyour tournaments", "Fluffy and plump, these mellow bomb\nnoms will usually chill out in\ngreen spaces, nibling on grass\nand watching the days go by", "Wonkies are very rare, and are a\nfavourite among collectors for\ntheir charming personality,\nonce you have one in your\ncollection he will never\nleave your side", "Post nom is always running around\nmaking sure he delivers\neveryone's post in time!\nThat doesn't mean he doesn't have\ntime for a battle or two when needed!", "Every year around Halloween\nthis shy little Bomb Nom makes\na fiery appearance! Watch\nhim dash around the arena\nscaring off his opponents!\n", "Late at night these ethereal\nBomb Noms fly around haunted\nplaces, looking to scare people\nIf they get hold of some bombs\nyou won't hear the end of it!", "You always know when a Gobble\nis around because of the funny\ngobbling noises they make.\nAlthough shy, they are always\nready to win a battle!", "These sweet Bomb Noms appear\naround Autumn, hiding in the forests.\nThey are very shy, so treat them\nwith care or they will run away!", "This adventurous Bomb Nom travels\nmany miles exploring new areas\nof Bomb Land! He is a fierce\nfighter who loves eating pumpkin pie!", "Rudolph with your nose so bright\nlay some big bombs tonight!", "Ho Ho Ho!", "Elf Noms are Santa Noms helpers\nthey make the toys for all\nbaby noms of Bomb Land!"};
    /**
     * Only types 1 to 16 have an entry; the values add up to 100, so each acts as a percentage
     * weight in pickWeighted and as the divisor in SpeciesList pricing.
     */
    final static float[] rarities = {10.87f, 10.87f, 8.7f, 8.7f, 8.7f, 7.61f, 7.61f, 6.52f, 5.43f, 5.43f, 4.35f, 4.35f, 3.26f, 3.26f, 2.17f, 2.17f};
    /**
     * Read by type index 0 to 26 and copied into each Variant; this group is separate from
     * Species.group, which holds the type number itself.
     */
    final static int[] groups = {0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 5, 5, 5, 5, 6, 6, 6, 6};
    final static int[] variants = {0, 1, 2, 3, 0, 1, 2, 3, 0, 1, 2, 3, 0, 1, 2, 3, 0, 1, 2, 3, 0, 1, 2, 3, 0, 1, 2, 3};

    /**
     * Built during class initialization and reads the arrays above, so it must stay declared after
     * them or SpeciesList would see null tables.
     */
    private final static List roster = new SpeciesList();
    private final static Random random = new Random();

    /**
     * Linear scan of the roster; returns null for an id outside 1 to 79.
     */
    public static Species findById(int id){
        Species ret = null;
        for (Species species : (List<Species>) roster){
            if (species.id == id){
                ret = species;
                break;
            }
        }
        return ret;
    }

    public static Species pickExcluding(Species... exclude){
        List temp = new ArrayList(roster);
        // Matching is by id, since Species.equals compares only ids.
        temp.removeAll(Arrays.asList(exclude));
        for (Integer id : (List<Integer>) excludedIds){
            temp.remove(Creatures.findById(id));
        }
        // Removal is by type: excluding one Bomber Nom drops all four species of type 1.
        for (Species species : exclude){
            Iterator<Species> iter = temp.iterator();
            while (iter.hasNext()){
                if (iter.next().group == species.group){
                    iter.remove();
                }
            }
        }
        // Falls back to the whole roster, including the excluded and rare species, so a species is
        // always returned and nextInt never gets zero.
        if (temp.isEmpty()) {
            temp = new ArrayList(roster);
        }
        return (Species) temp.get(random.nextInt(temp.size()));
    }

    /**
     * Ids 65 to 68 are the species of types 17, 18 and 19, the ones priced 0, so the new list
     * holds the other 75.
     */
    public static List getAvailable(){
        List temp = new ArrayList(roster);
        temp.remove(Creatures.findById(65));
        temp.remove(Creatures.findById(66));
        temp.remove(Creatures.findById(67));
        temp.remove(Creatures.findById(68));
        return temp;
    }

    /**
     * Size of the full roster, 79 with the current counts table.
     */
    public static int getNonFreeBombs() {
        return roster.size();
    }

    /**
     * Returns null when the exclusions leave nothing; unlike pickExcluding, it does not drop other
     * species of an excluded type.
     */
    public static Species pickWeighted(Species... exclude){
        Species ret = null;
        List temp = new ArrayList(roster);
        temp.removeAll(Arrays.asList(exclude));
        for (Integer id : (List<Integer>) excludedIds){
            temp.remove(Creatures.findById(id));
        }
        if (!temp.isEmpty()){
            // pick a non-rare group weighted by its rarity, then a species of that group
            List groups = new ArrayList();
            for (Species species : (List<Species>) temp){
                if (!groups.contains(species.group)) {
                    groups.add(species.group);
                }
            }
            for (Integer id : (List<Integer>) rareIds){
                groups.remove(id);
            }
            // Ascending order makes the cumulative bounds below follow type number.
            Collections.sort(groups);
            List itv = new ArrayList();
            int max = 0;
            // Each bound is the running total of weights; if only types 15 and 16 remain, each
            // weighs 217, giving bounds 217 and 434.
            for (Integer groupNumber : (List<Integer>) groups){
                // The index is valid because only types 1 to 16 can reach this point.
                int weight = (int) (rarities[groupNumber - 1] * 100);
                max += weight;
                itv.add(max);
            }
            // max is positive here, since a non-empty temp always yields at least one type; with
            // bounds 217 and 434, a draw of 300 fails the first bound and selects type 16.
            int rnd = random.nextInt(max);
            int group = 0;
            for (int i = 0; i < itv.size(); i++){
                if (rnd < (Integer) itv.get(i)){
                    group = (Integer) groups.get(i);
                    break;
                }
            }
            // Keeps only the chosen type, so the final draw is uniform over its copies, at most
            // four.
            Iterator<Species> iter = temp.iterator();
            while (iter.hasNext()){
                if (iter.next().group != group){
                    iter.remove();
                }
            }
            ret = (Species) temp.get(random.nextInt(temp.size()));
        }
        return ret;
    }
}
