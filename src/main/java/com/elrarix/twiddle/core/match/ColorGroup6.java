/*
 * Fixed list of fourteen ascending integer ids; keeps a reference to the ColorGroups it was given
 * as parent.
 */
package com.elrarix.twiddle.core.match;

import java.util.ArrayList;

final class ColorGroup6 extends ArrayList<Integer>
{
	final ColorGroups parent;
    ColorGroup6(final ColorGroups parent)
	{
		this.parent = parent;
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
