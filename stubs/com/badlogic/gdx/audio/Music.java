// Stand-in for libGDX's Music: a streamed piece of music that keeps its file, whether it plays, loops, and its
// volume.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Disposable;

public class Music implements Disposable {
	private final FileHandle file;
	private boolean playing;
	private boolean looping;
	private float volume = 1;

	public Music(final FileHandle file) {
		this.file = file;
	}

	public void play() {
		playing = true;
	}

	public void stop() {
		playing = false;
	}

	public boolean isPlaying() {
		return playing;
	}

	public void setLooping(final boolean looping) {
		this.looping = looping;
	}

	public boolean isLooping() {
		return looping;
	}

	public void setVolume(final float volume) {
		this.volume = volume;
	}

	public float getVolume() {
		return volume;
	}

	public void dispose() {
		playing = false;
	}

	@Override
	public String toString() {
		return file.path();
	}
}
