// Stand-in for libGDX's ObjectSet (class com.badlogic.gdx.utils.ba): a cuckoo hash set whose table and size are
// public. A key sits in one of three slots given by its hash (the hash masked by e, b(hash), c(hash)) or in the
// stash after them.
package com.badlogic.gdx.utils;

public class ba<T> {
	private static final int PRIME2 = 0x9e3779b1;
	private static final int PRIME3 = 0x85ebca6b;

	/** size */
	public int a;
	/** key table: capacity slots, then the stash */
	public Object[] b;
	/** mask: capacity - 1 */
	public int e;
	private int capacity;
	private int hashShift;
	private int stashSize;
	private int stashCapacity;

	public ba() {
		init(32);
	}

	private void init(final int newCapacity) {
		capacity = newCapacity;
		e = newCapacity - 1;
		hashShift = 31 - Integer.numberOfTrailingZeros(newCapacity);
		stashCapacity = Math.max(3, 2 * Integer.numberOfTrailingZeros(newCapacity));
		stashSize = 0;
		a = 0;
		b = new Object[capacity + stashCapacity];
	}

	/** the second slot for a hash */
	public int b(int hash) {
		hash *= PRIME2;
		return (hash ^ hash >>> hashShift) & e;
	}

	/** the third slot for a hash */
	public int c(int hash) {
		hash *= PRIME3;
		return (hash ^ hash >>> hashShift) & e;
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
		for (final int index : new int[] {hash & e, b(hash), c(hash)}) {
			if (b[index] == null) {
				b[index] = key;
				a++;
				return true;
			}
		}
		if (stashSize == stashCapacity) {
			grow();
			return add(key);
		}
		b[capacity + stashSize++] = key;
		a++;
		return true;
	}

	private void grow() {
		final Object[] old = b;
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
		if (key.equals(b[hash & e]) || key.equals(b[b(hash)]) || key.equals(b[c(hash)])) {
			return true;
		}
		for (int i = capacity, end = capacity + stashSize; i < end; i++) {
			if (key.equals(b[i])) {
				return true;
			}
		}
		return false;
	}

	/** Removes the key from the stash; false when it is not there. */
	public boolean b(final Object key) {
		for (int i = capacity, end = capacity + stashSize; i < end; i++) {
			if (key.equals(b[i])) {
				stashSize--;
				b[i] = b[capacity + stashSize];
				b[capacity + stashSize] = null;
				a--;
				return true;
			}
		}
		return false;
	}
}
