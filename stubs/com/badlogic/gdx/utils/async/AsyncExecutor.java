// Stand-in for libGDX's AsyncExecutor: runs tasks one at a time on a background thread.
package com.badlogic.gdx.utils.async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncExecutor {
	private final ExecutorService executor;

	public AsyncExecutor() {
		executor = Executors.newSingleThreadExecutor(runnable -> {
			final Thread thread = new Thread(runnable, "AsyncExecutor-Thread");
			thread.setDaemon(true);
			return thread;
		});
	}

	public <T> AsyncResult<T> submit(final AsyncTask<T> task) {
		return new AsyncResult<T>(executor.submit(task::call));
	}
}
