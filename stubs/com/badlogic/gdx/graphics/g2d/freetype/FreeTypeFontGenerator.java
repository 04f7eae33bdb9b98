// Stand-in for libGDX's FreeTypeFontGenerator (gdx-freetype): reads no font file; it gives fonts of the file and the asked size.
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class FreeTypeFontGenerator {
	private final String path;

	public FreeTypeFontGenerator(final FileHandle fontFile) {
		path = fontFile.path();
	}

	public BitmapFont generateFont(final FreeTypeFontParameter parameter) {
		return new BitmapFont(path, parameter.size);
	}

	public void dispose() {
	}

	public static class FreeTypeFontParameter {
		/** Size in pixels. */
		public int size = 16;
		/** The characters to make glyphs of. */
		public String characters;
		/** Minifying filter. */
		public TextureFilter minFilter = TextureFilter.Nearest;
		/** Magnifying filter. */
		public TextureFilter magFilter = TextureFilter.Nearest;
	}
}
