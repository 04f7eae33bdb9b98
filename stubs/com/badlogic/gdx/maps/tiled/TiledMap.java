// Stand-in for libGDX's TiledMap: a loadable map asset that carries its file.
package com.badlogic.gdx.maps.tiled;

import com.badlogic.gdx.files.FileHandle;

public class TiledMap {
	private final FileHandle file;

	public TiledMap(final FileHandle file) {
		this.file = file;
	}

	@Override
	public String toString() {
		return file.path();
	}
}
