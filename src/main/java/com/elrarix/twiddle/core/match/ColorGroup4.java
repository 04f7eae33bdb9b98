/*
 * Fixed list of eight ascending integer ids; keeps the ColorGroups passed in as parent.
 */
package com.elrarix.twiddle.core.match;

import java.util.ArrayList;

final class ColorGroup4 extends ArrayList<Integer>
{
	final ColorGroups parent;
    ColorGroup4(final ColorGroups parent)
	{
		this.parent = parent;
		add(3);
		add(13);
		add(18);
		add(24);
		add(32);
		add(34);
		add(43);
		add(45);
	}
}
