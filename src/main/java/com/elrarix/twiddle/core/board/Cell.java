/*
 * Grid coordinate plus the pixel position of the cell's corner. getPixelX and getPixelY add 54 to
 * give the point 54 pixels in, the middle of a 108 pixel tile, e.g. pixelX 100 gives 154. Equality
 * and hashing use only col and row, so the Explosion and Bomb maps and sets treat two Cell objects
 * with the same coordinates as one key.
 */
package com.elrarix.twiddle.core.board;

import com.badlogic.gdx.math.Vector2;

public final class Cell {
    public final int col;
    public final int row;
    public final float pixelX;
    public final float pixelY;
    private final Vector2 cellSize = new Vector2(54.0F, 54.0F);

    public Cell(int col, int row, float pixelX, float pixelY) {
        this.col = col;
        this.row = row;
        this.pixelX = pixelX;
        this.pixelY = pixelY;
    }

    public final float getPixelX() {
        return cellSize.x + pixelX;
    }

    public final float getPixelY() {
        return cellSize.y + pixelY;
    }

    /**
     * Only the four orthogonal neighbours count: a diagonal cell or the same cell returns false.
     */
    public final boolean isAdjacentTo(Cell cell) {
        boolean horizntalAdjacent = (col == cell.col + 1 || col == cell.col - 1) && row == cell.row;
        boolean verticalAdjacent = (row == cell.row + 1 || row == cell.row - 1) && col == cell.col;

        return horizntalAdjacent || verticalAdjacent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Cell cell = (Cell) o;

        return col == cell.col && row == cell.row;

    }

    @Override
    public final int hashCode() {
        // On the 9 by 9 board rows stay below 31, so every cell gets a distinct hash, e.g. (2, 5)
        // gives 67.
        return (col * 31) + row;
    }

    @Override
    public final String toString() {
        return "Cell{" +
                "x=" + col +
                ", y=" + row +
                '}';
    }
}
