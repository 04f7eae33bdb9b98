// Stand-in for libGDX's Disposable: something that releases its resources.
package com.badlogic.gdx.utils;

public interface Disposable {
	void dispose();
}
