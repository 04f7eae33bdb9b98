/*
 * Fixed list of eight ascending integer ids; keeps the ColorGroups passed in as parent.
 */
package com.elrarix.twiddle.core.match;

import java.util.ArrayList;

final class ColorGroup1 extends ArrayList<Integer>
{
	final ColorGroups parent;
    ColorGroup1(final ColorGroups parent)
	{
		this.parent = parent;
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
