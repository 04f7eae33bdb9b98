// Stand-in for libGDX's AsyncTask under its real name: call() is the work, and the executor reaches it as b().
package com.badlogic.gdx.utils.async;

public interface AsyncTask<T> extends com.badlogic.gdx.utils.a.e<T> {
	T call() throws Exception;

	@Override
	default T b() throws Exception {
		return call();
	}
}
