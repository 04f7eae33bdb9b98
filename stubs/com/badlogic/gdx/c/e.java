// Stand-in for libGDX's Sound (class com.badlogic.gdx.c.e): keeps its file and how often it was played.
package com.badlogic.gdx.c;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

public class e implements Sound {
	private final FileHandle file;
	private long plays;

	public e(final FileHandle file) {
		this.file = file;
	}

	/** play */
	public long a() {
		return ++plays;
	}

	public void dispose() {
	}

	@Override
	public String toString() {
		return file.path();
	}
}
