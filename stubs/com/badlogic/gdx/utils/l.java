// Stand-in for libGDX's Disposable (interface com.badlogic.gdx.utils.l).
package com.badlogic.gdx.utils;

public interface l extends Disposable {
}
