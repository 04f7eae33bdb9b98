/*
 * Fixed list of seven ascending integer ids; keeps the ColorGroups passed in as parent.
 */
package com.elrarix.twiddle.core.match;

import java.util.ArrayList;

final class ColorGroup3 extends ArrayList<Integer>
{
	final ColorGroups parent;
    ColorGroup3(final ColorGroups parent)
	{
		this.parent = parent;
		add(2);
		add(9);
		add(25);
		add(31);
		add(37);
		add(59);
		add(67);
	}
}
