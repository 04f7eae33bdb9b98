package com.elrarix.twiddle.core.match;

import java.util.ArrayList;

final class IdGroup1 extends ArrayList<Integer>
{
	final IdGroupMap parent;
    IdGroup1(final IdGroupMap parent)
	{
		this.parent = parent;
		// Eight ids in ascending order; none appears in another group.
		add(1);
		add(22);
		add(36);
		add(38);
		add(49);
		add(55);
		add(64);
		add(65);
	}
}
