/*
 * Column and row pair that Board.cellAt resolves to a clamped Cell.
 */
package com.elrarix.twiddle.core.board;

public final class GridPosition
{
	final int col;
	final int row;
	
	public GridPosition(final int col, final int row)
	{
		this.col = col;
		this.row = row;
	}
}
