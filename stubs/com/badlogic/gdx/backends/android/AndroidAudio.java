// Stand-in for libGDX's AndroidAudio: sounds and music that keep their file and state; nothing is heard.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

public class AndroidAudio implements Audio {
	public Sound newSound(final FileHandle file) {
		return new Sound(file);
	}

	public Music newMusic(final FileHandle file) {
		return new Music(file);
	}
}
