// Stand-in for libGDX's Texture under its obfuscated name: no GL, a named image of a size, holding its pixmap when made from one.
package com.badlogic.gdx.graphics;

public class v {
	/** Width and height of a texture read from a file, which is not read: the page size of the game's sprite sheets. */
	public static final int FILE_WIDTH = 1024;
	public static final int FILE_HEIGHT = 2048;

	/** The file path, or "pixmap" for a texture made from pixels. */
	public final String name;
	protected final int width;
	protected final int height;
	protected Pixmap pixmap;

	public v(final Pixmap pixmap) {
		this("pixmap", pixmap.getWidth(), pixmap.getHeight());
		this.pixmap = pixmap;
	}

	protected v(final String name, final int width, final int height) {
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
}
