/*
 * Maps keys 1 to 8 to the vsTop texture paths under ui/, one path per key.
 */
package com.elrarix.twiddle.core.match;

import java.util.HashMap;

final class VsTopImages extends HashMap<Integer,String>
{
	VsTopImages()
	{
		put(1, "ui/vsTopB.png");
		put(2, "ui/vsTopP.png");
		put(3, "ui/vsTopR.png");
		put(4, "ui/vsTopG.png");
		put(5, "ui/vsTopPU.png");
		put(6, "ui/vsTopY.png");
		put(7, "ui/vsTopK.png");
		put(8, "ui/vsTopT.png");
	}
}
