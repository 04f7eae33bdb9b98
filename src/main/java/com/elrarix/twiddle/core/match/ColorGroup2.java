/*
 * Fixed list of nine ascending integer ids; keeps the ColorGroups it was given as parent.
 */
package com.elrarix.twiddle.core.match;

import java.util.ArrayList;

final class ColorGroup2 extends ArrayList<Integer>
{
	final ColorGroups parent;
    ColorGroup2(final ColorGroups parent)
	{
		this.parent = parent;
		add(5);
		add(16);
		add(23);
		add(35);
		add(47);
		add(50);
		add(56);
		add(63);
		add(66);
	}
}
