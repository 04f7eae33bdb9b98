// Stand-in for libGDX's ByteArray: a growable byte array with public items.
package com.badlogic.gdx.utils;

import java.util.Arrays;

public class ByteArray {
	public byte[] items;

	public ByteArray(final int capacity) {
		items = new byte[capacity];
	}

	/** Grows items to hold at least the given number of bytes; returns items. */
	public byte[] ensureCapacity(final int capacity) {
		if (capacity > items.length) {
			items = Arrays.copyOf(items, Math.max(8, capacity));
		}
		return items;
	}
}
