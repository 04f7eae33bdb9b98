// Stand-in for libGDX's Pixmap.Format under its obfuscated name: pixels are kept as RGBA8888, four bytes each.
package com.badlogic.gdx.graphics;

public enum q {
	RGBA8888
}
