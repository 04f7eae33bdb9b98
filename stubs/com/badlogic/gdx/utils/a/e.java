// Stand-in for libGDX's AsyncTask (interface com.badlogic.gdx.utils.a.e): work run by an AsyncExecutor.
package com.badlogic.gdx.utils.a;

public interface e<T> {
	/** call */
	T b() throws Exception;
}
