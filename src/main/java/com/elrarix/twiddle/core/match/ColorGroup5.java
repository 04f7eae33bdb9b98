/*
 * Fixed list of eleven ascending integer ids; keeps the ColorGroups it was given as parent.
 */
package com.elrarix.twiddle.core.match;

import java.util.ArrayList;

final class ColorGroup5 extends ArrayList<Integer>
{
	final ColorGroups parent;
    ColorGroup5(final ColorGroups parent)
	{
		this.parent = parent;
		add(4);
		add(6);
		add(10);
		add(19);
		add(27);
		add(29);
		add(40);
		add(41);
		add(52);
		add(58);
		add(62);
	}
}
