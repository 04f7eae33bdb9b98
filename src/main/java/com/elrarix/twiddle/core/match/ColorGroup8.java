/*
 * Fixed list of ten ascending integer ids; keeps the ColorGroups it was given as parent.
 */
package com.elrarix.twiddle.core.match;

import java.util.ArrayList;

final class ColorGroup8 extends ArrayList<Integer>
{
	final ColorGroups parent;
    ColorGroup8(final ColorGroups parent)
	{
		this.parent = parent;
		add(8);
		add(11);
		add(14);
		add(17);
		add(44);
		add(48);
		add(51);
		add(53);
		add(60);
		add(70);
	}
}
