/*
 * Maps keys 1 to 8 to the vsBot texture paths under ui/, one path per key.
 */
package com.elrarix.twiddle.core.match;

import java.util.HashMap;

final class VsBotImages extends HashMap<Integer,String>
{
	VsBotImages()
	{
		put(1, "ui/vsBotB.png");
		put(2, "ui/vsBotP.png");
		put(3, "ui/vsBotR.png");
		put(4, "ui/vsBotG.png");
		put(5, "ui/vsBotPU.png");
		put(6, "ui/vsBotY.png");
		put(7, "ui/vsBotK.png");
		put(8, "ui/vsBotT.png");
	}
}
