// Stand-in for gdx-ai's PriorityQueue: a binary heap in queue, whose head queue[0] is the smallest; with
// uniqueness set, the set holds the queued elements and a duplicate is not added.
package com.badlogic.gdx.ai.msg;

import com.badlogic.gdx.utils.ObjectSet;

import java.util.Arrays;

public class PriorityQueue<E extends Comparable<E>> {
	/** the heap */
	public Object[] queue = new Object[11];
	/** the queued elements, kept when uniqueness is set */
	public ObjectSet<E> set = new ObjectSet<E>();
	public boolean uniqueness;
	public int size;

	/** Adds the element; false when uniqueness is on and it is queued already. */
	public boolean add(final E element) {
		if (element == null) {
			throw new IllegalArgumentException("element cannot be null.");
		}
		if (uniqueness && !set.add(element)) {
			return false;
		}
		final int index = size++;
		if (index >= queue.length) {
			queue = Arrays.copyOf(queue, queue.length * 2);
		}
		if (index == 0) {
			queue[0] = element;
		} else {
			siftUp(index, element);
		}
		return true;
	}

	@SuppressWarnings("unchecked")
	private void siftUp(int index, final E element) {
		while (index > 0) {
			final int parent = (index - 1) >>> 1;
			final E parentElement = (E) queue[parent];
			if (element.compareTo(parentElement) >= 0) {
				break;
			}
			queue[index] = parentElement;
			index = parent;
		}
		queue[index] = element;
	}

	/** places x from index downwards, moving smaller children up */
	@SuppressWarnings("unchecked")
	public void siftDown(int index, final Comparable x) {
		final int half = size >>> 1;
		while (index < half) {
			int child = (index << 1) + 1;
			Object smaller = queue[child];
			final int right = child + 1;
			if (right < size && ((Comparable) smaller).compareTo(queue[right]) > 0) {
				smaller = queue[child = right];
			}
			if (x.compareTo(smaller) <= 0) {
				break;
			}
			queue[index] = smaller;
			index = child;
		}
		queue[index] = x;
	}
}
