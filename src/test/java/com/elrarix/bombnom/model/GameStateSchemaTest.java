/*
 * Checks that protostuff protobuf encoding of the bombnom model reads back unchanged. The write
 * helper encodes any message with its own cached schema. One test fills a GameState with plain
 * fields, a nested Balance and lists of BombNom and Gift, reads the bytes into a new object and
 * compares field by field and byte for byte. The other shows that an unset field writes nothing,
 * while an explicit false is written and survives a read.
 */
package com.elrarix.bombnom.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class GameStateSchemaTest
{
    private static byte[] write(io.protostuff.Message message)
    {
        // Each call allocates a new LinkedBuffer, so no buffer is shared between encodings.
        return io.protostuff.ProtobufIOUtil.toByteArray(message, message.cachedSchema(), io.protostuff.LinkedBuffer.allocate());
    }

    private static BombNom bombNom(int id, String name, int kills)
    {
        BombNom nom = new BombNom();
        nom.id = id;
        nom.name = name;
        nom.kills = kills;
        return nom;
    }

    @Test
    public void savedGameReadsBackEqual()
    {
        GameState saved = new GameState();
        saved.id = "player-1";
        saved.currentBombNom = 2;
        saved.currentRound = Round.ROUND_3;
        saved.lives = 4;
        saved.coins = new Balance();
        saved.coins.paidForBalance = 120L;
        saved.coins.freeForBalance = 35L;
        saved.xp = 9000L;
        saved.seenTutorial = true;
        // addBombNom's result takes a second addBombNom; Fuse then Boom is the order that indexes
        // 0 and 1 are checked against below.
        saved.addBombNom(bombNom(1, "Fuse", 3)).addBombNom(bombNom(2, "Boom", 0));
        Gift gift = new Gift();
        gift.id = 7;
        gift.expiry = 1234567L;
        saved.addClaimedGift(gift);

        GameState read = new GameState();
        // The read target is a fresh GameState, so every value checked can come only from the
        // bytes.
        io.protostuff.ProtobufIOUtil.mergeFrom(write(saved), read, GameState.getSchema());

        assertEquals("player-1", read.id);
        assertEquals(Integer.valueOf(2), read.currentBombNom);
        assertEquals(Round.ROUND_3, read.currentRound);
        assertEquals(Integer.valueOf(4), read.lives);
        assertEquals(Long.valueOf(120L), read.coins.paidForBalance);
        assertEquals(Long.valueOf(35L), read.coins.freeForBalance);
        assertEquals(Long.valueOf(9000L), read.xp);
        assertEquals(Boolean.TRUE, read.seenTutorial);
        assertEquals(2, read.getBombNomCount());
        BombNom second = (BombNom) read.bombNoms.get(1);
        assertEquals("Boom", second.name);
        assertEquals(Integer.valueOf(2), second.id);
        assertEquals(Integer.valueOf(3), ((BombNom) read.bombNoms.get(0)).kills);
        assertEquals(1, read.getClaimedGiftCount());
        assertEquals(Long.valueOf(1234567L), ((Gift) read.claimedGifts.get(0)).expiry);
        // Encoding the read copy must give the very same bytes, so the round trip neither drops
        // nor adds a field.
        assertArrayEquals(write(saved), write(read));
    }

    @Test
    public void sharedDefaultIsLeftOutButReadFalseIsWrittenBack()
    {
        assertEquals(0, write(new Rated()).length);

        Rated rated = new Rated();
        rated.rated = Boolean.FALSE;
        byte[] written = write(rated);
        // An explicit FALSE is not treated like an unset field: it gives two bytes, where the
        // fresh Rated above gave none.
        assertArrayEquals(new byte[] { 8, 0 }, written);

        Rated read = new Rated();
        io.protostuff.ProtobufIOUtil.mergeFrom(written, read, read.cachedSchema());
        assertFalse(read.rated);
        // Writing the read copy gives the same two bytes, so the false read back is still set
        // rather than absent.
        assertArrayEquals(written, write(read));
    }
}
