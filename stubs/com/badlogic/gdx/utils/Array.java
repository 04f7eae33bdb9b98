// Stand-in for libGDX's Array: an ordered, growable array with public items and size.
package com.badlogic.gdx.utils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class Array<T> implements Iterable<T> {
	public T[] items;
	public int size;

	@SuppressWarnings("unchecked")
	public Array() {
		items = (T[]) new Object[16];
	}

	/** an array holding the given items */
	public Array(final T[] items) {
		this.items = Arrays.copyOf(items, Math.max(items.length, 1));
		size = items.length;
	}

	/** a copy of another array */
	public Array(final Array<? extends T> array) {
		items = Arrays.copyOf(array.items, Math.max(array.size, 1));
		size = array.size;
	}

	public void add(final T value) {
		if (size == items.length) {
			// Doubles the capacity; libGDX grows it to 1.75 times the size, with at least 8 slots
			// either way.
			items = Arrays.copyOf(items, Math.max(8, size * 2));
		}
		items[size++] = value;
	}

	public void insert(final int index, final T value) {
		if (index > size) {
			throw new IndexOutOfBoundsException("index can't be > size: " + index + " > " + size);
		}
		add(value);
		System.arraycopy(items, index, items, index + 1, size - 1 - index);
		items[index] = value;
	}

	public T get(final int index) {
		if (index >= size) {
			throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
		}
		return items[index];
	}

	public T removeIndex(final int index) {
		final T value = get(index);
		size--;
		System.arraycopy(items, index + 1, items, index, size - index);
		items[size] = null;
		return value;
	}

	public int indexOf(final T value, final boolean identity) {
		for (int i = 0; i < size; i++) {
			if (identity ? items[i] == value : value == null ? items[i] == null : value.equals(items[i])) {
				return i;
			}
		}
		return -1;
	}

	public boolean removeValue(final T value, final boolean identity) {
		final int index = indexOf(value, identity);
		if (index < 0) {
			return false;
		}
		removeIndex(index);
		return true;
	}

	/** compares by identity */
	public boolean contains(final Object value) {
		for (int i = 0; i < size; i++) {
			if (items[i] == value) {
				return true;
			}
		}
		return false;
	}

	public T first() {
		if (size == 0) {
			throw new IllegalStateException("Array is empty.");
		}
		return items[0];
	}

	public void clear() {
		Arrays.fill(items, 0, size, null);
		size = 0;
	}

	@Override
	public Iterator<T> iterator() {
		// A fresh iterator on each call, so loops over one array may nest; libGDX reuses two
		// iterators per array and throws when a third nested loop asks for one.
		return new Iterator<T>() {
			private int index;

			@Override
			public boolean hasNext() {
				return index < size;
			}

			@Override
			public T next() {
				if (index >= size) {
					throw new NoSuchElementException(String.valueOf(index));
				}
				return items[index++];
			}

			@Override
			public void remove() {
				removeIndex(--index);
			}
		};
	}
}
