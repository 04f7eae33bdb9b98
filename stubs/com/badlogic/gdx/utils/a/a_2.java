// Stand-in for libGDX's AsyncExecutor (class com.badlogic.gdx.utils.a.a): runs tasks one at a time on a background thread.
package com.badlogic.gdx.utils.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class a_2 {
	private final ExecutorService executor;

	public a_2() {
		executor = Executors.newSingleThreadExecutor(runnable -> {
			final Thread thread = new Thread(runnable, "AsyncExecutor-Thread");
			thread.setDaemon(true);
			return thread;
		});
	}

	/** submit */
	public <T> d<T> a(final e<T> task) {
		return new d<T>(executor.submit(task::b));
	}
}
