// Stand-in for libGDX's AsyncTask: work run by an AsyncExecutor.
package com.badlogic.gdx.utils.async;

public interface AsyncTask<T> {
	T call() throws Exception;
}
