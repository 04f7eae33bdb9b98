// Stand-in for libGDX's Music: a streamed piece of music.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.utils.Disposable;

public interface Music extends Disposable {
	void play();

	void stop();

	boolean isPlaying();

	void setLooping(boolean looping);

	void setVolume(float volume);
}
