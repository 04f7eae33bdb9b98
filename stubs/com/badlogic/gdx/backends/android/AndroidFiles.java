// Stand-in for libGDX's AndroidFiles: file handles by path; internal paths name the game's assets.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

public class AndroidFiles implements Files {
	public FileHandle getFileHandle(final String path, final FileType type) {
		return new FileHandle(path, type);
	}

	public FileHandle internal(final String path) {
		return new FileHandle(path, FileType.Internal);
	}
}
