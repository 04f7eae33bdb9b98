/*
 * Packs a pawn's position and its live bombs into a GameUpdate for sending, and rebuilds bombs
 * from their packed form. Both directions must use the same field constants. An instance wraps a
 * received update, so that restore can turn its killer bomb into a Bomb on a board.
 */
package com.elrarix.twiddle.core.online;

import com.elrarix.bombnom.model.game.GameUpdate;
import com.elrarix.twiddle.core.board.Bomb;
import com.elrarix.twiddle.core.board.Board;
import com.elrarix.twiddle.core.board.Cell;
import com.elrarix.twiddle.core.board.Pawn;

import java.util.ArrayList;
import java.util.Collection;

public final class TileEncoder {
    private final String name;
    public final GameUpdate update;

    /**
     * Position layout: current col bits 28 to 31, current row 24 to 27, target col 20 to 23,
     * target row 16 to 19, signed x offset 8 to 15, and signed y offset 0 to 7. Cell indices must
     * be 0 to 15.
     */
    public static final BitField CURRENT_COL_FIELD = BitField.create(28);
    public static final BitField CURRENT_ROW_FIELD = BitField.create(24);
    public static final BitField TARGET_COL_FIELD = BitField.create(20);
    public static final BitField TARGET_ROW_FIELD = BitField.create(16);
    private static final BitField OFFSET_X_FIELD = BitField.createSigned(8);
    private static final BitField OFFSET_Y_FIELD = BitField.createSigned(0);

    /**
     * Bomb layout: col bits 28 to 31, row 24 to 27, and range 20 to 23, so a range above 15 keeps
     * only its low 4 bits.
     */
    private static final BitField BOMB_COL_FIELD = BitField.create(28);
    private static final BitField BOMB_ROW_FIELD = BitField.create(24);
    private static final BitField BOMB_RANGE_FIELD = BitField.create(20);
    private static final BitField EMPTY_FIELD = BitField.createDefault();

    public TileEncoder(String name, GameUpdate update) {
        this.name = name;
        this.update = update;
    }

    public static GameUpdate encodePlayer(Pawn pawn, Collection pieces) {
        GameUpdate model = new GameUpdate();
        int currentX = pawn.getCurrentCell().col;
        int currentY = pawn.getCurrentCell().row;
        // A missing target packs as cell (0, 0), which cannot be told apart from a real target
        // there, so nullTargetCell is sent alongside.
        int nextX = pawn.getTargetCell() == null ? 0 : pawn.getTargetCell().col;
        int nextY = pawn.getTargetCell() == null ? 0 : pawn.getTargetCell().row;
        // These are pixel distances truncated toward zero and must fit -128 to 127. For example,
        // -3 packs as 0xFD00, and the signed field unpacks it back to -3.
        int offsetX = (int) (pawn.x - pawn.getCurrentCell().pixelX);
        int offsetY = (int) (pawn.y - pawn.getCurrentCell().pixelY);

        int packed = 0;

        packed |= CURRENT_COL_FIELD.pack(currentX);
        packed |= CURRENT_ROW_FIELD.pack(currentY);
        packed |= TARGET_COL_FIELD.pack(nextX);
        packed |= TARGET_ROW_FIELD.pack(nextY);
        packed |= OFFSET_X_FIELD.pack(offsetX);
        packed |= OFFSET_Y_FIELD.pack(offsetY);

        // Every element must be a Bomb, or the cast throws. Detonated bombs are skipped, and bombs
        // stays null when none are live.
        for (Object o : pieces) {
            Bomb bomb = (Bomb) o;
            if (!bomb.isDetonated()) {
                final com.elrarix.bombnom.model.game.Bomb bombModel = encodePiece(bomb);
                if (model.bombs == null) {
                    model.bombs = new ArrayList();
                }
                model.bombs.add(bombModel);
            }
        }

        model.position = packed;
        model.nullTargetCell = pawn.getTargetCell() == null;

        return model;
    }

    public static com.elrarix.bombnom.model.game.Bomb encodePiece(Bomb piece) {
        Cell cell = piece.cell;
        int range = piece.range;
        int packed = 0;
        packed |= BOMB_COL_FIELD.pack(cell.col);
        packed |= BOMB_ROW_FIELD.pack(cell.row);
        packed |= BOMB_RANGE_FIELD.pack(range);

        com.elrarix.bombnom.model.game.Bomb model = new com.elrarix.bombnom.model.game.Bomb();
        model.data = packed;
        model.owner = piece.spriteName;
        // The float is sent as its raw bits, so intBitsToFloat on the receiving side restores it
        // exactly.
        model.timeToExplode = Float.floatToIntBits(piece.fuseTime);
        return model;
    }

    public static Bomb decodePiece(Board board, com.elrarix.bombnom.model.game.Bomb model) {
        // Column and row come back as 0 to 15, and the cell lookup on the board depends on that
        // range.
        final Cell cell = board.cellAt(BOMB_COL_FIELD.unpack(model.data), BOMB_ROW_FIELD.unpack(model.data));
        // The unpacked range goes to Bomb.create as its fourth argument.
        final int flags = BOMB_RANGE_FIELD.unpack(model.data);
        final Bomb bomb = Bomb.create(board, model.owner, cell, flags);
        bomb.fuseTime = Float.intBitsToFloat((model.timeToExplode));
        return bomb;
    }

    public final Bomb restore(Board board) {
        // Returns null when the update carries no killer bomb; otherwise the bomb is decoded on
        // the given board.
        return update.theKillerBomb == null ? null : decodePiece(board, update.theKillerBomb);
    }
}
