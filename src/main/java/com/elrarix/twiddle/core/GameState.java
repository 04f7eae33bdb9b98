/*
 * Holds the player's progress in one static save model and exposes it through static getters,
 * setters and counters. The static initialiser gives the model defaults. load() asks SaveStore to
 * read the stored record, and that record comes back through mergeSave, which folds it into the
 * in-memory save field by field instead of replacing it. The mutators change memory only, and
 * nothing is persisted until save() hands this same object to SaveStore. Currency changes are
 * reported to TwiddleGame.analytics, and per-item statistics live on the BombNom whose id equals
 * currentBombNom.
 */
package com.elrarix.twiddle.core;

import com.elrarix.bombnom.model.Balance;
import com.elrarix.bombnom.model.BombNom;
import com.elrarix.bombnom.model.Gift;
import com.elrarix.bombnom.model.Round;
import com.elrarix.twiddle.core.creature.Creatures;
import com.elrarix.twiddle.core.creature.Species;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GameState {
    /**
     * The one model instance that every method here reads and writes. getSave returns this same
     * object, so edits made through it are also what save() writes.
     */
    private static final com.elrarix.bombnom.model.GameState save = new com.elrarix.bombnom.model.GameState();
    /**
     * Becomes true once mergeSave has run, which lets isMerged tell whether a stored record has
     * been folded in yet.
     */
    private static final AtomicBoolean merged;

    static {
        // Defaults are in place before any load. The random id gives a fresh install an identity,
        // and mergeSave replaces it with the stored id when the record carries one.
        save.seenTutorial = false;
        save.lives = 0;
        save.coins = new Balance();
        save.id = UUID.randomUUID().toString();
        merged = new AtomicBoolean(false);
    }

    public static void load() {
        SaveStore.loadSave();
    }

    public static void save() {
        SaveStore.saveObject(save);
    }

    public static void setUnlocked() {
        save.spender = true;
    }

    public static boolean isUnlocked() {
        return save.spender;
    }

    public static com.elrarix.bombnom.model.GameState getSave() {
        return save;
    }

    /**
     * setNextLifeTime/getNextLifeTime, setNextSpinTime/getNextSpinTime and setNextPrize/getNextPrize each pair on one save
     * field. Keep each setter and its getter on the same field.
     */
    public static com.elrarix.bombnom.model.GameState setNextLifeTime(Long time) {
        save.nextLiveTime = time;
        return save;
    }

    public static com.elrarix.bombnom.model.GameState setNextSpinTime(Long score) {
        save.nextDailyRewardTime = score;
        return save;
    }

    public static com.elrarix.bombnom.model.GameState setNextPrize(Integer stars) {
        save.nextDailyReward = stars;
        return save;
    }

    /**
     * Free and paid balances are added together, so free 30 and paid 50 give 80.
     */
    public static long getTotalCurrency() {
        return save.coins.freeForBalance + save.coins.paidForBalance;
    }

    public static Integer getLives() {
        return save.lives;
    }

    public static Long getXp() {
        return save.xp;
    }

    /**
     * Linear scan by id. It returns null when no item matches or the list is empty, and the count
     * check avoids touching the list when it is empty.
     */
    public static BombNom findItem(int id) {
        if (save.getBombNomCount() > 0) {
            for (BombNom item : save.bombNoms) {
                if (item.id.equals(id)) return item;
            }
        }
        return null;
    }

    public static Long getNextLifeTime() {
        return save.nextLiveTime;
    }

    /**
     * Worked example: 125000 ms remaining gives minutes 2 and seconds 5, and a zero is padded in
     * below ten, so the text is "2:05".
     */
    public static String getTimeRemainingText() {
        long remaining = save.nextLiveTime - System.currentTimeMillis();
        long minutes = remaining / (60 * 1000);
        long seconds = (remaining % (60 * 1000)) / 1000;
        return minutes + ":" + (seconds < 10 ? "0" + seconds : seconds);
    }

    public static Integer getNextPrize() {
        return save.nextDailyReward;
    }

    public static Long getNextSpinTime() {
        return save.nextDailyRewardTime;
    }

    public static Boolean hasSeenTutorial() {
        return save.seenTutorial;
    }

    public static void setSeenTutorial() {
        save.seenTutorial = true;
    }

    public static void setLives(Integer lives) {
        save.lives = lives;
    }

    public static void addLives(Integer lives) {
        // Adds to the stored count as given, with no reference to the eight-life limit that
        // isLivesFull checks.
        save.lives += lives;
    }

    public static boolean hasItem(int itemId) {
        if (save.getBombNomCount() > 0) {
            for (BombNom item : save.bombNoms) {
                if (item.id == itemId) return true;
            }
        }
        return false;
    }

    public static Balance getCoins() {
        return save.coins;
    }

    public static void setCurrency(Balance balance) {
        save.coins = balance;
    }

    /**
     * Adds the item when it is missing or renames it when it exists, then makes it current in both
     * cases. addItemIfAbsent, by contrast, never renames and never changes the current item.
     */
    public static void upsertItem(int itemId, String itemName) {
        if (!hasItem(itemId)) {
            BombNom item = new BombNom();
            item.id = itemId;
            item.name = itemName;
            save.addBombNom(item);
        } else {
            BombNom item = findItem(itemId);
            item.name = itemName;
        }

        save.currentBombNom = itemId;
    }

    public static void addItemIfAbsent(int itemId, String itemName) {
        if (!hasItem(itemId)) {
            BombNom item = new BombNom();
            item.id = itemId;
            item.name = itemName;
            save.addBombNom(item);
        }
    }

    /**
     * Appends a claimed gift carrying an id and an expiry timestamp in milliseconds. No existing
     * entry is checked here, and hasEffect tests only whether an id is present.
     */
    public static void addEffect(int effectId, long timestamp) {
        Gift gs = new Gift();
        gs.id = effectId;
        gs.expiry = timestamp;
        save.addClaimedGift(gs);
    }

    /**
     * Gems go to freeForBalance and coins to paidForBalance, and each is reported to analytics
     * before the balance changes.
     */
    public static void addGems(int gems) {
        TwiddleGame.analytics.onGemsEarned((long) gems);
        save.coins.freeForBalance += gems;
    }

    public static void addCoins(int coins) {
        TwiddleGame.analytics.onCoinsEarned((long) coins);
        save.coins.paidForBalance += coins;
    }

    public static void addBonusPoints() {
        save.xp += 10L;
    }

    /**
     * Free balance is spent first. Worked example with free 30 and paid 50: a cost of 20 takes the
     * first branch and leaves free at 10. A cost of 40 computes 10 from paid, so free becomes 0
     * and paid becomes 40. A cost equal to the free balance, 30, also takes the second branch:
     * free becomes 0 and paid is unchanged. The second branch reports the whole free and paid
     * balances to analytics.
     */
    public static void spendCurrency(int cost) {
        Balance coins = save.coins;
        if (coins.freeForBalance > cost) {
            TwiddleGame.analytics.onGemsSpent((long) cost);
            coins.freeForBalance -= cost;
        } else {
            long gems = cost - coins.freeForBalance;
            TwiddleGame.analytics.onGemsSpent(coins.freeForBalance);
            TwiddleGame.analytics.onCoinsSpent(coins.paidForBalance);
            coins.freeForBalance = 0L;
            coins.paidForBalance -= gems;
        }
    }

    /**
     * The refill timer starts only when a life is taken while lives stand at 8, setting the next
     * life 15 minutes ahead. Below 8, the timer already running is left alone.
     */
    public static void consumeLife() {
        if (GameState.save.lives == 8) {
            GameState.setNextLifeTime(System.currentTimeMillis() + (15 * 60 * 1000));
        }
        GameState.save.lives--;
    }

    /**
     * Needs a current item in the list, because getCurrentItem returns null otherwise.
     */
    public static void incrementRoundsPlayed() {
        BombNom item = getCurrentItem();
        item.roundsPlayed++;
    }

    /**
     * Each kill also adds 100 xp, against the 10 that addBonusPoints gives.
     */
    public static void incrementKills() {
        BombNom item = getCurrentItem();
        item.kills++;
        save.xp += 100L;
    }

    public static boolean isLivesFull() {
        return save.lives >= 8;
    }

    public static boolean hasEffect(int effectId) {
        if (save.getClaimedGiftCount() > 0) {
            for (Gift gs : save.claimedGifts) {
                if (gs.id == effectId) return true;
            }
        }
        return false;
    }

    public static void resetRound() {
        save.currentRound = Round.ROUND_1;
    }

    /**
     * A won round adds to roundsWon and gives 100 xp. Winning the final round also counts a
     * tournament and returns to ROUND_1, and any other round stores the next round mapped through
     * its index.
     */
    public static void advanceRound() {
        com.elrarix.twiddle.core.board.Round currentRound = getRoundInfo();
        Round.fromValue(currentRound.next().index);
        BombNom currentItem = getCurrentItem();
        currentItem.roundsWon++;
        save.xp += 100L;
        if (currentRound.isFinal()) {
            BombNom finalItem = getCurrentItem();
            finalItem.tournamentsWon++;
            save.currentRound = Round.ROUND_1;
        } else {
            save.currentRound = Round.fromValue(currentRound.next().index);
        }
    }

    /**
     * A missing round is treated as ROUND_1, and the model enum is converted to the board's Round.
     */
    public static com.elrarix.twiddle.core.board.Round getRoundInfo() {
        Round activeRound = save.currentRound;
        if (activeRound == null) activeRound = Round.ROUND_1;
        return com.elrarix.twiddle.core.board.Round.fromRoundNumber(activeRound);
    }

    /**
     * Sums the count over every owned item, and an empty list gives 0. The three methods after it
     * total the other statistics the same way.
     */
    public static int getTotalRoundsWon() {
        int total = 0;
        for (BombNom item : save.bombNoms) {
            total += item.roundsWon;
        }
        return total;
    }

    public static int getTotalRoundsPlayed() {
        int total = 0;
        for (BombNom item : save.bombNoms) {
            total += item.roundsPlayed;
        }
        return total;
    }

    public static int getTotalTournamentsWon() {
        int total = 0;
        for (BombNom item : save.bombNoms) {
            total += item.tournamentsWon;
        }
        return total;
    }

    public static int getTotalKills() {
        int total = 0;
        for (BombNom item : save.bombNoms) {
            total += item.kills;
        }
        return total;
    }

    public static boolean isComplete() {
        return Creatures.pickWeighted(getOwnedSpecies()) == null;
    }

    public static boolean isMerged() {
        return merged.get();
    }

    /**
     * Matches by currentBombNom. When that is null, equals fails for every item and the result is
     * null.
     */
    public static BombNom getCurrentItem() {
        for (BombNom item : save.bombNoms) {
            if (item.id.equals(save.currentBombNom)) return item;
        }
        return null;
    }

    public static boolean hasCurrentBombNom() {
        return save.currentBombNom != null;
    }

    public static Species getCurrentSpecies() {
        return Creatures.findById(save.currentBombNom);
    }

    public static String getUuid() {
        return save.id;
    }

    /**
     * Produces one species per owned item in list order, each resolved by id through
     * Creatures.findById.
     */
    public static Species[] getOwnedSpecies() {
        Species[] items = new Species[save.bombNoms.size()];
        int index = 0;
        for (BombNom bombNom : save.bombNoms) {
            items[index++] = Creatures.findById(bombNom.id);
        }
        return items;
    }

    /**
     * The array is sized one smaller than the owned list, which assumes the current item appears
     * in it exactly once. Arrays.asList gives a fixed-size view that can still be shuffled, and at
     * most three entries are returned: 5 owned items leave 4 others, of which 3 are returned.
     */
    public static List getRandomOthers() {
        Species[] remaining = new Species[save.bombNoms.size() - 1];
        int index = 0;
        for (BombNom bombNom : save.bombNoms) {
            if (!bombNom.id.equals(getCurrentItem().id)) {
                remaining[index++] = Creatures.findById(bombNom.id);
            }
        }
        List asList = Arrays.asList(remaining);
        Collections.shuffle(asList);
        return asList.subList(0, Math.min(asList.size(), 3));
    }

    /**
     * Folds a stored record into the local save. The remote id wins when present, numeric fields
     * take the larger of the two values, the tutorial and spender flags stay true once either side
     * has them, missing gifts and items are added, and expired gifts are dropped.
     */
    public static void mergeSave(com.elrarix.bombnom.model.GameState merged) {
        com.elrarix.bombnom.model.GameState local = save;
        // The flag is set before any field is merged.
        GameState.merged.set(true);
        if (merged.id != null) {
            local.id = merged.id;
        } else if (local.id == null) {
            local.id = UUID.randomUUID().toString();
        }
        // A null balance on either side is treated as a zero balance. Each field is then maximised
        // separately, so local free 30 against remote free 50 gives 50.
        Balance remoteGems = merged.coins != null ? merged.coins : new Balance();
        Balance coins = local.coins != null ? local.coins : new Balance();
        coins.freeForBalance = Math.max(remoteGems.freeForBalance, coins.freeForBalance);
        coins.paidForBalance = Math.max(remoteGems.paidForBalance, coins.paidForBalance);
        local.coins = coins;
        local.lives = Math.max(merged.lives, local.lives);
        local.xp = Math.max(merged.xp, local.xp);
        if (merged.currentBombNom != null) {
            // A local current item wins whenever it is set, and the remote value only fills a
            // null. Local 3 with remote 5 keeps 3, while local null with remote 5 gives 5.
            local.currentBombNom = local.currentBombNom == null ? merged.currentBombNom : (merged.currentBombNom.equals(local.currentBombNom) ? merged.currentBombNom : local.currentBombNom);
        }
        local.seenTutorial = local.seenTutorial || merged.seenTutorial;
        local.nextDailyReward = Math.max(local.nextDailyReward, merged.nextDailyReward);
        local.nextDailyRewardTime = Math.max(local.nextDailyRewardTime, merged.nextDailyRewardTime);
        local.nextLiveTime = Math.max(local.nextLiveTime, merged.nextLiveTime);
        if (merged.spender) {
            local.spender = true;
        }
        // Remote gifts are added only when no local gift has the same id.
        if (merged.getClaimedGiftCount() > 0) {
            for (Gift remoteEffect : merged.claimedGifts) {
                int effectId = remoteEffect.id;
                long expiry = remoteEffect.expiry;
                boolean exists = false;
                if (local.getClaimedGiftCount() > 0) {
                    for (Gift localEffect : local.claimedGifts) {
                        exists = localEffect.id == effectId || exists;
                    }
                }
                if (!exists) {
                    local.addClaimedGift(remoteEffect);
                }
            }
        }
        // Runs after the remote gifts have been added, so expired remote entries are removed too.
        // Expiries are compared in milliseconds against the current time.
        if (local.getClaimedGiftCount() > 0) {
            Iterator iterator = local.claimedGifts.iterator();
            while (iterator.hasNext()) {
                Gift localEffect = (Gift) iterator.next();
                if (localEffect.expiry < System.currentTimeMillis()) {
                    iterator.remove();
                }
            }
        }
        if (merged.getBombNomCount() > 0) {
            if (local.getBombNomCount() == 0) {
                // With no local items, the local save takes over the remote list object itself.
                local.bombNoms = merged.bombNoms;
            } else {
                // For each remote item, the local item with the same id keeps the larger value of
                // each statistic, and remote items with no local match are appended.
                for (BombNom remoteItem : merged.bombNoms) {
                    Iterator iterator = local.bombNoms.iterator();
                    boolean found = false;
                    while (iterator.hasNext()) {
                        BombNom localItem = (BombNom) iterator.next();
                        if (remoteItem.id.equals(localItem.id)) {
                            localItem.tournamentsPlayed = Math.max(remoteItem.tournamentsPlayed, localItem.tournamentsPlayed);
                            localItem.tournamentsWon = Math.max(remoteItem.tournamentsWon, localItem.tournamentsWon);
                            localItem.roundsPlayed = Math.max(remoteItem.roundsPlayed, localItem.roundsPlayed);
                            localItem.roundsWon = Math.max(remoteItem.roundsWon, localItem.roundsWon);
                            localItem.kills = Math.max(remoteItem.kills, localItem.kills);
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        local.addBombNom(remoteItem);
                    }
                }
            }
        }
    }
}
