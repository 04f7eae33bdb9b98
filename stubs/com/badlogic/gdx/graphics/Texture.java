// Stand-in for libGDX's Texture: no GL, a named image of a size, by file path (the file is not read) or from a pixmap, which it
// holds; its data hands the pixels on.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap.Format;

public class Texture {
	/** Width and height of a texture read from a file, which is not read: the page size of the game's sprite sheets. */
	public static final int FILE_WIDTH = 1024;
	public static final int FILE_HEIGHT = 2048;

	/** The file path, or "pixmap" for a texture made from pixels. */
	public final String name;
	protected final int width;
	protected final int height;
	protected Pixmap pixmap;
	/** The texture's data. */
	public final TextureData data = new TextureData(this);

	/** A texture of the internal file at path, sized as the game's sprite sheet pages. */
	public Texture(final String path) {
		this(path, FILE_WIDTH, FILE_HEIGHT);
	}

	/** The texture an asset loader makes for a file. */
	public Texture(final FileHandle file) {
		this(file.path());
	}

	public Texture(final Pixmap pixmap, final Format format) {
		this(pixmap);
	}

	public Texture(final Pixmap pixmap) {
		this("pixmap", pixmap.getWidth(), pixmap.getHeight());
		this.pixmap = pixmap;
	}

	protected Texture(final String name, final int width, final int height) {
		this.name = name;
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void dispose() {
		pixmap = null;
	}

	@Override
	public String toString() {
		return name;
	}

	public enum TextureFilter {
		Nearest, Linear
	}
}
