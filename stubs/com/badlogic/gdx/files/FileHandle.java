// Stand-in for libGDX's FileHandle: a path and its type. Internal files (the game's assets) are names only and
// are never read; absolute and local files are real files that can be written.
package com.badlogic.gdx.files;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileHandle {
	private final String path;
	private final Files.FileType type;

	public FileHandle(final String path, final Files.FileType type) {
		this.path = path.replace('\\', '/');
		this.type = type;
	}

	public String path() {
		return path;
	}

	public File file() {
		return new File(path);
	}

	/** An output stream to the file, creating its parent directories. */
	public OutputStream write(final boolean append) {
		if (type == Files.FileType.Classpath || type == Files.FileType.Internal) {
			throw new GdxRuntimeException("Cannot write to an internal file: " + path);
		}
		final File file = file();
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		try {
			return new FileOutputStream(file, append);
		} catch (final IOException e) {
			throw new GdxRuntimeException("Error writing file: " + path + " (" + type + ")", e);
		}
	}

	@Override
	public String toString() {
		return path;
	}
}
