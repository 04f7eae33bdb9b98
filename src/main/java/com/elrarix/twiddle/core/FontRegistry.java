/*
 * Builds one linearly filtered BitmapFont for each listed pixel size from a single bundled
 * TrueType file at construction, then hands them out by size. The generator is disposed once every
 * size is rasterised, so all fonts must be made in the constructor, and only the listed characters
 * are available in them.
 */
package com.elrarix.twiddle.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;

import java.util.HashMap;
import java.util.Map;

public final class FontRegistry {
	private static final int[] FONT_SIZES = new int[] {
		12, 22, 24, 32, 36, 48, 60, 72, 84};
	private final Map<Integer, BitmapFont> fonts = new HashMap<Integer, BitmapFont>();

	public FontRegistry() {
		final FreeTypeFontGenerator gen = new FreeTypeFontGenerator(Gdx.files.internal("ui/helsinki.ttf"));
		for (final Integer size : FONT_SIZES) {
			final FreeTypeFontParameter params = new FreeTypeFontParameter();
			params.characters="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890?,.:!-_'£$€/+\"";
			params.size = size;
			params.magFilter = TextureFilter.Linear;
			params.minFilter = TextureFilter.Linear;
			fonts.put(size, gen.generateFont(params));
		}
		gen.dispose();
	}

	public final BitmapFont getFont(final int id) {
		// Keys are the point sizes themselves, so getFont(48) succeeds but getFont(50) throws.
		if (!fonts.containsKey(id)) {
			throw new IllegalArgumentException("Unregistered Font " + id);
		}
		return fonts.get(id); 
	}

}
