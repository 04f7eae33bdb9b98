// Stand-in for libGDX's Sound: a short sound effect, played whole.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.utils.Disposable;

public interface Sound extends Disposable {
	/** play: starts the sound and returns the id of this playing */
	long a();
}
