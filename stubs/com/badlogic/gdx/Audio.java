// Stand-in for libGDX's Audio: makes sounds and music from files.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Audio {
	com.badlogic.gdx.c.e newSound(FileHandle file);

	com.badlogic.gdx.c.c newMusic(FileHandle file);
}
