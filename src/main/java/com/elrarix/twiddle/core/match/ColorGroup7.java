/*
 * Fixed list of three ascending integer ids; keeps its ColorGroups parent.
 */
package com.elrarix.twiddle.core.match;

import java.util.ArrayList;

final class ColorGroup7 extends ArrayList<Integer>
{
	final ColorGroups parent;
    ColorGroup7(final ColorGroups parent)
	{
		this.parent = parent;
		add(26);
		add(30);
		add(57);
	}
}
