// Stand-in for libGDX's Files: file handles by path and type.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
	enum FileType {
		Classpath, Internal, External, Absolute, Local
	}

	FileHandle getFileHandle(String path, FileType type);

	FileHandle internal(String path);
}
