/*
 * Packs each powerup on a spawner into one int per item of a GameInit. The three 4-bit fields
 * share the bit layout used on the receiving side.
 */
package com.elrarix.twiddle.core.online;

import com.elrarix.bombnom.model.game.GameInit;
import com.elrarix.bombnom.model.game.Item;
import com.elrarix.twiddle.core.board.Spawner;
import com.elrarix.twiddle.core.board.Cell;
import com.elrarix.twiddle.core.powerup.Powerup;
import com.elrarix.twiddle.core.powerup.PowerupType;

import java.util.ArrayList;
import java.util.Collection;

public final class BoardEncoder {
    public final GameInit board;

    /**
     * Column uses bits 28 to 31, row bits 24 to 27, and type bits 20 to 23, so each value must be
     * 0 to 15. For example, col 3, row 5 and type 2 pack to 0x35200000.
     */
    public static final BitField COL_FIELD = BitField.create(28);
    public static final BitField ROW_FIELD = BitField.create(24);
    public static final BitField TYPE_FIELD = BitField.create(20);

    public BoardEncoder(GameInit board) {
        this.board = board;
    }

    public static GameInit encode(Spawner spawner) {
        GameInit board = new GameInit();
        Item item;
        for (Powerup powerup : (Collection<Powerup>) spawner.pieces.values()) {
            Cell cell = powerup.location;
            PowerupType type = powerup.getType();
            int packed = 0;
            packed |= COL_FIELD.pack(cell.col);
            packed |= ROW_FIELD.pack(cell.row);
            packed |= TYPE_FIELD.pack(type.value);

            item = new Item();
            item.data = packed;
            // The list is created lazily, so the items list stays null when the spawner holds no
            // pieces.
            if (board.items == null) {
                board.items = new ArrayList();
            }
            board.items.add(item);
        }
        return board;
    }
}
