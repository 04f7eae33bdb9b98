package com.elrarix.twiddle.core.match;

import java.util.HashMap;
import java.util.List;

/**
 * Lists of ids grouped under the keys 1 to 8.
 */
final class IdGroupMap extends HashMap<Integer, List<Integer>>
{
	/**
	 * Each id from 1 to 70 sits in exactly one group; other keys map to null.
	 */
	IdGroupMap()
	{
		put(1, new IdGroup1(this));
		put(2, new IdGroup2(this));
		put(3, new IdGroup3(this));
		put(4, new IdGroup4(this));
		put(5, new IdGroup5(this));
		put(6, new IdGroup6(this));
		put(7, new IdGroup7(this));
		put(8, new IdGroup8(this));
	}
}
