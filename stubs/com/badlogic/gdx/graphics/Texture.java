// Stand-in for libGDX's Texture: a texture by file path (the file is not read) or from a pixmap; its data hands the pixels on.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

public class Texture extends v {
	/** The texture's data. */
	public final TextureData b;

	/** A texture of the internal file at path, sized as the game's sprite sheet pages. */
	public Texture(final String path) {
		super(path, FILE_WIDTH, FILE_HEIGHT);
		b = new TextureData(this);
	}

	/** The texture an asset loader makes for a file. */
	public Texture(final FileHandle file) {
		this(file.path());
	}

	public Texture(final Pixmap pixmap, final q format) {
		super(pixmap);
		b = new TextureData(this);
	}

	public enum TextureFilter {
		Nearest, Linear
	}
}
