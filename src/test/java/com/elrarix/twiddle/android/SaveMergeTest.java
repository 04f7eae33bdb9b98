/*
 * Merges a cloud save into the local one through GameState, checks which side each field is taken
 * from, then saves, spoils two values in memory and loads to check that the merged save was stored
 * as merged.
 */
package com.elrarix.twiddle.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrarix.bombnom.model.Balance;
import com.elrarix.bombnom.model.BombNom;
import com.elrarix.bombnom.model.Gift;
import com.elrarix.twiddle.core.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class SaveMergeTest
{
    private static Gift gift(int id, long expiry)
    {
        Gift gift = new Gift();
        gift.id = id;
        gift.expiry = expiry;
        return gift;
    }

    /**
     * Claimed gift ids in stored order, each followed by a space, e.g. "7 9 ".
     */
    private static String giftIds()
    {
        String ids = "";
        for (Gift gift : GameState.getSave().claimedGifts)
            ids += gift.id + " ";
        return ids;
    }

    @Test
    public void mergeKeepsTheBestOfBothAndAStoredSaveMergesBackOnce()
    {
        Launcher.start();
        // Effect 7 ends a minute from now; effect 8, at later - 120000, ended a minute ago.
        long later = System.currentTimeMillis() + 60000;
        GameState.setLives(3);
        GameState.addGems(100);
        GameState.addCoins(20);
        GameState.upsertItem(1, "Fuse");
        GameState.incrementKills();
        GameState.addEffect(7, later);
        GameState.addEffect(8, later - 120000);

        com.elrarix.bombnom.model.GameState remote = new com.elrarix.bombnom.model.GameState();
        remote.id = "cloud";
        remote.lives = 5;
        remote.coins = new Balance();
        remote.coins.freeForBalance = 40L;
        remote.coins.paidForBalance = 90L;
        remote.currentBombNom = 2;
        remote.seenTutorial = true;
        BombNom same = new BombNom();
        same.id = 1;
        same.roundsWon = 4;
        BombNom other = new BombNom();
        other.id = 2;
        other.kills = 6;
        remote.addBombNom(same).addBombNom(other);
        remote.addClaimedGift(gift(7, later)).addClaimedGift(gift(9, later));
        GameState.mergeSave(remote);

        // Lives take the higher 5, free coins stay at 100 rather than the remote 40, paid coins
        // take the remote 90, and the current item stays the local 1, not the remote 2.
        assertEquals("cloud", GameState.getUuid());
        assertEquals(5, (int) GameState.getLives());
        assertEquals(100L, (long) GameState.getCoins().freeForBalance);
        assertEquals(90L, (long) GameState.getCoins().paidForBalance);
        assertEquals(1, (int) GameState.getCurrentItem().id);
        assertTrue(GameState.hasSeenTutorial());
        // Bomb nom 1 keeps its local kill and gains the remote's 4 won rounds; bomb nom 2 comes
        // only from the remote.
        assertEquals(1, (int) GameState.findItem(1).kills);
        assertEquals(4, (int) GameState.findItem(1).roundsWon);
        assertEquals(6, (int) GameState.findItem(2).kills);
        assertEquals("7 9 ", giftIds());

        // After load, the count of two bomb noms and the unchanged gift list show that loading
        // adds no second copy.
        GameState.save();
        GameState.setLives(0);
        GameState.findItem(2).kills = 0;
        GameState.load();
        assertEquals(5, (int) GameState.getLives());
        assertEquals(6, (int) GameState.findItem(2).kills);
        assertEquals(2, GameState.getSave().getBombNomCount());
        assertEquals("7 9 ", giftIds());
    }
}
