// Stand-in for libGDX's TextureAtlas under its obfuscated name, used by the game only as an asset type; TextureAtlas extends it.
package com.badlogic.gdx.graphics.g2d;

public class ah {
	/** The atlas file's path. */
	public final String path;

	protected ah(final String path) {
		this.path = path;
	}

	@Override
	public String toString() {
		return path;
	}
}
