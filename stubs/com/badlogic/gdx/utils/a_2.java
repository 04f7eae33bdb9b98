// Stand-in for libGDX's Array (class com.badlogic.gdx.utils.a): an ordered, growable array with public items and size.
package com.badlogic.gdx.utils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class a_2<T> implements Iterable<T> {
	/** items */
	public T[] a;
	/** size */
	public int b;

	@SuppressWarnings("unchecked")
	public a_2() {
		a = (T[]) new Object[16];
	}

	/** an array holding the given items */
	public a_2(final T[] items) {
		a = Arrays.copyOf(items, Math.max(items.length, 1));
		b = items.length;
	}

	/** a copy of another array */
	public a_2(final a_2<? extends T> array) {
		a = Arrays.copyOf(array.a, Math.max(array.b, 1));
		b = array.b;
	}

	public void add(final T value) {
		if (b == a.length) {
			a = Arrays.copyOf(a, Math.max(8, b * 2));
		}
		a[b++] = value;
	}

	public void insert(final int index, final T value) {
		if (index > b) {
			throw new IndexOutOfBoundsException("index can't be > size: " + index + " > " + b);
		}
		add(value);
		System.arraycopy(a, index, a, index + 1, b - 1 - index);
		a[index] = value;
	}

	/** get */
	public T a(final int index) {
		if (index >= b) {
			throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
		}
		return a[index];
	}

	public T removeIndex(final int index) {
		final T value = a(index);
		b--;
		System.arraycopy(a, index + 1, a, index, b - index);
		a[b] = null;
		return value;
	}

	public int indexOf(final T value, final boolean identity) {
		for (int i = 0; i < b; i++) {
			if (identity ? a[i] == value : value == null ? a[i] == null : value.equals(a[i])) {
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

	/** contains, by identity */
	public boolean b(final Object value) {
		for (int i = 0; i < b; i++) {
			if (a[i] == value) {
				return true;
			}
		}
		return false;
	}

	/** first */
	public T c() {
		if (b == 0) {
			throw new IllegalStateException("Array is empty.");
		}
		return a[0];
	}

	/** clear */
	public void d() {
		Arrays.fill(a, 0, b, null);
		b = 0;
	}

	@Override
	public Iterator<T> iterator() {
		return new Iterator<T>() {
			private int index;

			@Override
			public boolean hasNext() {
				return index < b;
			}

			@Override
			public T next() {
				if (index >= b) {
					throw new NoSuchElementException(String.valueOf(index));
				}
				return a[index++];
			}

			@Override
			public void remove() {
				removeIndex(--index);
			}
		};
	}
}
