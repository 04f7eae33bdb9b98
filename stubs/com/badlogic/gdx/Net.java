// Stand-in for libGDX's Net: opens a URI in the platform's browser.
package com.badlogic.gdx;

public interface Net {
	boolean openURI(String uri);
}
