/*
 * Maps ids 1 to 64 to zero-based grid cells, four per row: id 6 gives (1, 1).
 */
package com.elrarix.twiddle.core;

import com.badlogic.gdx.math.Vector2;

import java.util.HashMap;

final class SpriteGridMap extends HashMap<Integer, Vector2> {
	SpriteGridMap() {
		super();
		int id = 1;
		for (int i=1; i<= 16; i++) {
			for (int j=1; j<= 4; j++) {
				put(id++, new Vector2(i-1, j-1));
			}
		}
	}
}
