package com.elrarix.twiddle.core.match;

import java.util.ArrayList;

final class IdGroup6 extends ArrayList<Integer>
{
	final IdGroupMap parent;
    IdGroup6(final IdGroupMap parent)
	{
		this.parent = parent;
		// Largest group: fourteen ids, ascending, none shared with others.
		add(7);
		add(12);
		add(15);
		add(20);
		add(21);
		add(28);
		add(33);
		add(39);
		add(42);
		add(46);
		add(54);
		add(61);
		add(68);
		add(69);
	}
}
