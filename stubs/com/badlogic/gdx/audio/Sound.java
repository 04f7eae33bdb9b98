// Stand-in for libGDX's Sound: a short sound effect, played whole, that keeps its file and how often it was played.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Disposable;

public class Sound implements Disposable {
	private final FileHandle file;
	private long plays;

	public Sound(final FileHandle file) {
		this.file = file;
	}

	public long play() {
		return ++plays;
	}

	public void dispose() {
	}

	@Override
	public String toString() {
		return file.path();
	}
}
