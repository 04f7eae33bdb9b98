// Stand-in for libGDX's AsyncResult (class com.badlogic.gdx.utils.a.d): the pending result of a submitted task.
package com.badlogic.gdx.utils.a;

import java.util.concurrent.Future;

public final class d<T> {
	private final Future<T> future;

	d(final Future<T> future) {
		this.future = future;
	}
}
