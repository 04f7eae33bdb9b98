package com.elrarix.twiddle.core.match;

import java.util.ArrayList;

final class IdGroup7 extends ArrayList<Integer>
{
	final IdGroupMap parent;
    IdGroup7(final IdGroupMap parent)
	{
		this.parent = parent;
		// Smallest group: three ids, ascending, none shared with others.
		add(26);
		add(30);
		add(57);
	}
}
