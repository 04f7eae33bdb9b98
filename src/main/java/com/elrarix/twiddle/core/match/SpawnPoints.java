/*
 * Maps keys 1 to 4 to Board corners, with keys 1 and 2 at opposite corners and 3 and 4 likewise;
 * keeps its owning MatchScreen as parent.
 */
package com.elrarix.twiddle.core.match;

import java.util.HashMap;

final class SpawnPoints extends HashMap<Integer, Object>
{
	final com.elrarix.twiddle.core.match.MatchScreen parent;
    SpawnPoints(final com.elrarix.twiddle.core.match.MatchScreen parent)
	{
		this.parent = parent;
		put(1, com.elrarix.twiddle.core.board.Board.topLeft);
		put(2, com.elrarix.twiddle.core.board.Board.bottomRight);
		put(3, com.elrarix.twiddle.core.board.Board.topRight);
		put(4, com.elrarix.twiddle.core.board.Board.bottomLeft);
	}
}
