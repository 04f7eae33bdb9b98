package com.elrarix.twiddle.core.match;

import java.util.HashMap;
import java.util.List;

/**
 * The bomb ids of each colour group, under the group numbers 1 to 8.
 */
final class ColorGroups extends HashMap<Integer, List<Integer>>
{
	/**
	 * Each id from 1 to 70 sits in exactly one group; other keys map to null.
	 */
	ColorGroups()
	{
		put(1, new ColorGroup1(this));
		put(2, new ColorGroup2(this));
		put(3, new ColorGroup3(this));
		put(4, new ColorGroup4(this));
		put(5, new ColorGroup5(this));
		put(6, new ColorGroup6(this));
		put(7, new ColorGroup7(this));
		put(8, new ColorGroup8(this));
	}
}
