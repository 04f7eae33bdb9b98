// Stand-in for libGDX's TiledMap (class com.badlogic.gdx.f.a.a): a loadable map asset that carries its file.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.files.FileHandle;

public class a_2 {
	private final FileHandle file;

	public a_2(final FileHandle file) {
		this.file = file;
	}

	@Override
	public String toString() {
		return file.path();
	}
}
