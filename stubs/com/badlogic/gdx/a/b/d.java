// Stand-in for gdx-ai's PriorityQueue (class com.badlogic.gdx.a.b.d): a binary heap in a, whose head a[0] is the
// smallest; with c (uniqueness) set, the set b holds the queued elements and a duplicate is not added.
package com.badlogic.gdx.a.b;

import com.badlogic.gdx.utils.ba;

import java.util.Arrays;

public class d<E extends Comparable<E>> {
	/** the heap */
	public Object[] a = new Object[11];
	/** the queued elements, kept when c is set */
	public ba<E> b = new ba<E>();
	/** uniqueness */
	public boolean c;
	/** size */
	public int d;

	/** Adds the element; false when uniqueness is on and it is queued already. */
	public boolean add(final E element) {
		if (element == null) {
			throw new IllegalArgumentException("element cannot be null.");
		}
		if (c && !b.add(element)) {
			return false;
		}
		final int index = d++;
		if (index >= a.length) {
			a = Arrays.copyOf(a, a.length * 2);
		}
		if (index == 0) {
			a[0] = element;
		} else {
			siftUp(index, element);
		}
		return true;
	}

	@SuppressWarnings("unchecked")
	private void siftUp(int index, final E element) {
		while (index > 0) {
			final int parent = (index - 1) >>> 1;
			final E parentElement = (E) a[parent];
			if (element.compareTo(parentElement) >= 0) {
				break;
			}
			a[index] = parentElement;
			index = parent;
		}
		a[index] = element;
	}

	/** siftDown: places x from index downwards, moving smaller children up */
	@SuppressWarnings("unchecked")
	public void b(int index, final Comparable x) {
		final int half = d >>> 1;
		while (index < half) {
			int child = (index << 1) + 1;
			Object smaller = a[child];
			final int right = child + 1;
			if (right < d && ((Comparable) smaller).compareTo(a[right]) > 0) {
				smaller = a[child = right];
			}
			if (x.compareTo(smaller) <= 0) {
				break;
			}
			a[index] = smaller;
			index = child;
		}
		a[index] = x;
	}
}
