// Stand-in for libGDX's AndroidAudio: sounds and music that keep their file and state; nothing is heard.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.files.FileHandle;

public class AndroidAudio implements Audio {
	public com.badlogic.gdx.c.e newSound(final FileHandle file) {
		return new com.badlogic.gdx.c.e(file);
	}

	public com.badlogic.gdx.c.c newMusic(final FileHandle file) {
		return new com.badlogic.gdx.c.c(file);
	}
}
