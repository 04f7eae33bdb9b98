// Stand-in for libGDX's BitmapFont: the font type the font generator gives.
package com.badlogic.gdx.graphics.g2d;

public class BitmapFont extends e {
	public BitmapFont(final String path, final int size) {
		super(path, size);
	}
}
