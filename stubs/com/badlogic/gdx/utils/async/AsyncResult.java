// Stand-in for libGDX's AsyncResult: the pending result of a submitted task.
package com.badlogic.gdx.utils.async;

import java.util.concurrent.Future;

public final class AsyncResult<T> {
	private final Future<T> future;

	AsyncResult(final Future<T> future) {
		this.future = future;
	}
}
