// Stand-in for libGDX's ObjectSet: a cuckoo hash set whose table and size are public. A key sits in one of three
// slots given by its hash (the hash masked by mask, hash2(hash), hash3(hash)) or in the stash after them.
package com.badlogic.gdx.utils;

public class ObjectSet<T> {
	private static final int PRIME2 = 0x9e3779b1;
	private static final int PRIME3 = 0x85ebca6b;

	public int size;
	/** key table: capacity slots, then the stash */
	public Object[] keyTable;
	/** capacity - 1 */
	public int mask;
	private int capacity;
	private int hashShift;
	private int stashSize;
	private int stashCapacity;

	public ObjectSet() {
		init(32);
	}

	private void init(final int newCapacity) {
		capacity = newCapacity;
		mask = newCapacity - 1;
		hashShift = 31 - Integer.numberOfTrailingZeros(newCapacity);
		stashCapacity = Math.max(3, 2 * Integer.numberOfTrailingZeros(newCapacity));
		stashSize = 0;
		size = 0;
		keyTable = new Object[capacity + stashCapacity];
	}

	/** the second slot for a hash */
	public int hash2(int hash) {
		hash *= PRIME2;
		return (hash ^ hash >>> hashShift) & mask;
	}

	/** the third slot for a hash */
	public int hash3(int hash) {
		hash *= PRIME3;
		return (hash ^ hash >>> hashShift) & mask;
	}

	/** Adds the key; false when it is already held. */
	public boolean add(final T key) {
		if (key == null) {
			throw new IllegalArgumentException("key cannot be null.");
		}
		if (contains(key)) {
			return false;
		}
		final int hash = key.hashCode();
		for (final int index : new int[] {hash & mask, hash2(hash), hash3(hash)}) {
			if (keyTable[index] == null) {
				keyTable[index] = key;
				size++;
				return true;
			}
		}
		if (stashSize == stashCapacity) {
			grow();
			return add(key);
		}
		keyTable[capacity + stashSize++] = key;
		size++;
		return true;
	}

	private void grow() {
		final Object[] old = keyTable;
		final int oldEnd = capacity + stashSize;
		init(capacity * 2);
		for (int i = 0; i < oldEnd; i++) {
			if (old[i] != null) {
				@SuppressWarnings("unchecked")
				final T key = (T) old[i];
				add(key);
			}
		}
	}

	public boolean contains(final T key) {
		final int hash = key.hashCode();
		if (key.equals(keyTable[hash & mask]) || key.equals(keyTable[hash2(hash)]) || key.equals(keyTable[hash3(hash)])) {
			return true;
		}
		for (int i = capacity, end = capacity + stashSize; i < end; i++) {
			if (key.equals(keyTable[i])) {
				return true;
			}
		}
		return false;
	}

	/** Removes the key from the stash; false when it is not there. */
	public boolean removeStash(final Object key) {
		for (int i = capacity, end = capacity + stashSize; i < end; i++) {
			if (key.equals(keyTable[i])) {
				stashSize--;
				keyTable[i] = keyTable[capacity + stashSize];
				keyTable[capacity + stashSize] = null;
				size--;
				return true;
			}
		}
		return false;
	}
}
